package com.velvaren.syvazo.event

/**
 * Group offer that the user looked at. Each constant logs as [value].
 */
enum class AESyvaZoType(val value: String) {
    GO("go"),
    MUSIC("music")
}
