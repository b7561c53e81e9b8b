package com.velvaren.syvazo.domain.popover

/** The tab that a funds message points at. */
enum class FundsAnchorType {
    CART,
    PROFILE,
}
