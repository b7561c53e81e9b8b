package com.velvaren.syvazo.domain.popover

/** How a popover was closed: with its close button or by a tap on the background. */
enum class PopoverCloseType {
    BUTTON,
    BACKGROUND,
}
