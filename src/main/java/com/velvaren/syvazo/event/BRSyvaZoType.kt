package com.velvaren.syvazo.event

/**
 * Group offer that a product belongs to, as Branch logs it. Each constant logs as [value].
 */
enum class BRSyvaZoType(val value: String) {
    GO("go"),
    MUSIC("music")
}
