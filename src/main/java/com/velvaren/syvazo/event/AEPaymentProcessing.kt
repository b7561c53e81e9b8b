/*
 * Captures the state of a cart when its payment starts processing. toBundle writes the fixed
 * fields in constructor order. Each nullable field is wrapped in let, so a null leaves its key out
 * of the Bundle. Strings pass through truncate, money values go in as doubles, and enum values go
 * in unchanged.
 */
package com.velvaren.syvazo.event

import android.os.Bundle
import java.math.BigDecimal

/**
 * Event sent when the payment of the cart starts processing. Null parameters leave their keys out; text is cut to 100 characters.
 */
class AEPaymentProcessing(
    private val value: BigDecimal,
    private val currency: String,
    private val isCoupon: Boolean,
    private val itemNumberTotal: Int,
    private val paymentMethod: String,
    private val supplementPaymentMethod: String?,
    private val couponText: String?,
    private val cartType: AECartType,
    private val isSubscriptionOffer: Boolean,
    private val flowVariant: AECartFlowVariant,
    private val velvarenValue: BigDecimal,
    private val subscriptionName: String?,
    private val subscriptionValue: BigDecimal?,
    private val isPremiumOffer: Boolean,
    private val deliveryCostInfo: String?,
    private val cartId: String,
    private val isPaymentCardSaved: Boolean?,
    private val orderIds: String
) : AnalyticsEvent {
    private val maxLength = 100

    private fun String.truncate(): String =
        if (length > maxLength) substring(0, maxLength) else this

    override fun eventName(): String = "payment_processing"

    override fun toBundle(): Bundle = Bundle().apply {
        putDouble("value", value.toDouble())
        putString("currency", currency.truncate())
        putBoolean("is_coupon", isCoupon)
        putInt("item_number_total", itemNumberTotal)
        putString("payment_method", paymentMethod.truncate())
        // Only the optional strings are truncated here. Enum values such as cartType and
        // flowVariant go in as they are.
        supplementPaymentMethod?.let { putString("supplement_payment_method", it.truncate()) }
        couponText?.let { putString("coupon_text", it.truncate()) }
        putString("cart_type", cartType.value)
        putBoolean("is_subscription_offer", isSubscriptionOffer)
        putString("flow_variant", flowVariant.value)
        // Like value, velvarenValue goes from BigDecimal to double, so it keeps only the precision
        // a double can hold.
        putDouble("velvaren_value", velvarenValue.toDouble())
        subscriptionName?.let { putString("subscription_name", it.truncate()) }
        subscriptionValue?.let { putDouble("subscription_value", it.toDouble()) }
        putBoolean("is_premium_offer", isPremiumOffer)
        deliveryCostInfo?.let { putString("delivery_cost_info", it.truncate()) }
        putString("cart_id", cartId.truncate())
        // This nullable Boolean has three outcomes: true, false, or no key when null. A reader can
        // therefore tell "unknown" apart from "not saved".
        isPaymentCardSaved?.let { putBoolean("is_payment_card_saved", it) }
        // orderIds is one string that is cut as a whole, so any IDs past the 100th char are lost.
        putString("order_ids", orderIds.truncate())
    }
}
