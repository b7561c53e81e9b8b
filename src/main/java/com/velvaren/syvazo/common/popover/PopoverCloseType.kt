package com.velvaren.syvazo.common.popover

/** How a popover was closed: by its close button or by a tap on the dimmed background. */
enum class PopoverCloseType {
    CLOSE_BUTTON,
    BACKGROUND,
}
