package com.velvaren.syvazo.event

/**
 * Screen that showed a bottom-sheet message. Each constant logs as its lower-case value.
 */
enum class AEBottomSheetMessageSource(private val value: String) {
    CART_STEP_2("cart_step_2"),
    CART_STEP_3("cart_step_3"),
    ITEM_CARD("item_card"),
    LISTING("listing");

    fun value(): String = value
}
