package com.velvaren.syvazo.domain.product

import java.io.Serializable

/** What a buyer gains on a product: a premium ribbon, a plain text or the minimum delivery cost. */
sealed interface ProductProfit : Serializable {
    val label: String?
}

/** A premium profit shown as a ribbon. */
data class RibbonProductProfit(override val label: String?) : ProductProfit

/** A profit shown as text only. */
data class TextOnlyProductProfit(override val label: String) : ProductProfit

/** The minimum delivery cost. */
data class MinDeliveryCostProfit(override val label: String?) : ProductProfit
