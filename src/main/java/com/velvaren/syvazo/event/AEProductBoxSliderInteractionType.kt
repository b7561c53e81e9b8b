package com.velvaren.syvazo.event

/**
 * What the user tapped in a product box slider. Each constant logs as [value].
 */
enum class AEProductBoxSliderInteractionType(val value: String) {
    MORE_CLICK("more_click"),
    INFO_CLICK("info_click"),
    ITEM_CLICK("item_click")
}
