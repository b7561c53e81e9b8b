/*
 * Builds the coupon_added payload. The cart id and coupon code are cut to maxLength, the value
 * becomes a Double, and points and the subscription flag are written as given. Every key is always
 * present.
 */
package com.velvaren.syvazo.event

import android.os.Bundle
import java.math.BigDecimal

/**
 * Event sent when a coupon is applied to the cart. Text is cut to 100 characters.
 */
class AECouponAdded(
    private val cartId: String,
    private val coupon: String,
    private val value: BigDecimal,
    private val points: Int,
    private val isSubscriptionOffer: Boolean
) : AnalyticsEvent {
    private val maxLength = 100

    private fun String.truncate(): String =
        if (length > maxLength) substring(0, maxLength) else this

    override fun eventName(): String = "coupon_added"

    override fun toBundle(): Bundle = Bundle().apply {
        putString("cart_id", cartId.truncate())
        putString("coupon", coupon.truncate())
        putDouble("value", value.toDouble())
        // points is an Int logged as it is, so 0 is sent rather than left out.
        putInt("points", points)
        putBoolean("is_subscription_offer", isSubscriptionOffer)
    }
}
