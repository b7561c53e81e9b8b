package com.velvaren.syvazo.event

/**
 * Whether the merchant list was revealed or collapsed. Each constant logs as [value].
 */
enum class AEToggleClickAction(val value: String) {
    REVEAL("reveal"),
    COLLAPSE("collapse")
}
