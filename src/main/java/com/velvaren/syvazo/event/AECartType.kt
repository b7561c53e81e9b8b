package com.velvaren.syvazo.event

/**
 * Which merchants the cart holds goods from. Each constant logs as [value].
 */
enum class AECartType(val value: String) {
    VELVAREN_ONLY("velvaren_only"),
    SINGLE_MERCHANT("single_merchant"),
    MULTI_MERCHANT("multi_merchant"),
    MIXED("mixed");

    fun analyticsValue(): String = value
}
