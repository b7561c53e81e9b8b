package com.velvaren.syvazo.parcelabledomain.product

import com.velvaren.syvazo.domain.product.MinDeliveryCostProfit
import kotlinx.parcelize.Parcelize

/**
 * A null label stays null in both directions; no default is substituted.
 */
@Parcelize
internal data class PCLMinDeliveryCostProfit(
    internal val label: String?,
) : PCLProductProfit() {

    internal constructor(profit: MinDeliveryCostProfit) : this(
        label = profit.label
    )

    override fun toDomain(): MinDeliveryCostProfit {
        return MinDeliveryCostProfit(label)
    }
}
