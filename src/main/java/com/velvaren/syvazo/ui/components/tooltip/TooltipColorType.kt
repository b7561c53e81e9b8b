package com.velvaren.syvazo.ui.components.tooltip

/** The tooltip's background: white or the theme's grey. */
enum class TooltipColorType {
    WHITE,
    GREY,
}
