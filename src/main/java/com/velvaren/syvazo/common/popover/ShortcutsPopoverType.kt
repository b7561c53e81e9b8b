package com.velvaren.syvazo.common.popover

/** The shortcut that a home popover points at. */
enum class ShortcutsPopoverType {
    AVAILABLE_FUNDS,
    COUPON_CENTER,
}
