package com.velvaren.syvazo.ui.components.tooltip.details

/** What a details sheet explains, for the screens that track it. */
enum class TooltipDetailsType {
    AVAILABLE_FUNDS_INFO,
}
