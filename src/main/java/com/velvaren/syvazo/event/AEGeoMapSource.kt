package com.velvaren.syvazo.event

/**
 * Screen from which the store map was opened. Each constant logs as [value].
 */
enum class AEGeoMapSource(val value: String) {
    CART("cart"),
    CLICK_AND_COLLECT("click_and_collect"),
    USER_STORE("user_store")
}
