package com.velvaren.syvazo.ui.components.tooltip

/** The colour of the info icon beside a tooltip's message. */
enum class TooltipInfoIconType {
    GREY,
    BLUE,
}
