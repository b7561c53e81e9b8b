/*
 * Parcels a ribbon profit, copying its optional label unchanged.
 */
package com.velvaren.syvazo.parcelabledomain.product

import com.velvaren.syvazo.domain.product.RibbonProductProfit
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLRibbonProductProfit(val label: String?) : PCLProductProfit() {
    constructor(profit: RibbonProductProfit) : this(label = profit.label)

    /**
     * Returns the specific RibbonProductProfit, so callers holding this class need no cast.
     */
    override fun toDomain(): RibbonProductProfit = RibbonProductProfit(label = label)
}
