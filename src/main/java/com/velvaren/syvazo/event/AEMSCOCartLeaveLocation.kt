package com.velvaren.syvazo.event

/**
 * Store-mode cart screen that the user left from. Each constant logs as [value].
 */
enum class AEMSCOCartLeaveLocation(val value: String) {
    CART("cart"),
    ERROR("error")
}
