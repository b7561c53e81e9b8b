package com.velvaren.syvazo.event

/**
 * Screen that shows the gift icon. Each constant logs as [value].
 */
enum class AEGiftIconPlacement(val value: String) {
    HOME("home"),
    LISTING("listing")
}
