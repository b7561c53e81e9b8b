package com.velvaren.syvazo.domain.box.analytics

/** What the user tapped in a product box slider. */
enum class BoxSliderInteractionType {
    MORE_CLICK,
    INFO_CLICK,
    ITEM_CLICK
}
