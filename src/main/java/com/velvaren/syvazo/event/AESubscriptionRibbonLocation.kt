package com.velvaren.syvazo.event

/**
 * Place that shows the subscription ribbon. Each constant logs as its lower-case value.
 */
enum class AESubscriptionRibbonLocation(private val value: String) {
    BOX("box"),
    ITEM_CARD("item_card");

    fun analyticsValue(): String = value
}
