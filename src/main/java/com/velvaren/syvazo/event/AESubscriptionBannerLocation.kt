package com.velvaren.syvazo.event

/**
 * Screen that shows the subscription banner. Each constant logs as its lower-case value.
 */
enum class AESubscriptionBannerLocation(private val value: String) {
    CART_STEP_1("cart_step_1"),
    MOJ_VELVAREN("moj_velvaren");

    fun analyticsValue(): String = value
}
