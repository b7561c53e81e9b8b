/*
 * Parcels a text-only profit whose label, unlike the ribbon profit's, cannot be null, copying it
 * unchanged both ways.
 */
package com.velvaren.syvazo.parcelabledomain.product

import com.velvaren.syvazo.domain.product.TextOnlyProductProfit
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLTextOnlyProductProfit(val label: String) : PCLProductProfit() {
    constructor(profit: TextOnlyProductProfit) : this(label = profit.label)

    override fun toDomain(): TextOnlyProductProfit = TextOnlyProductProfit(label = label)
}
