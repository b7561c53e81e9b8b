/*
 * Reports a failed payment as an analytics event named payment_fail. The constructor holds the
 * cart and payment details, and toBundle copies them into an Android Bundle under fixed snake_case
 * keys. Text goes through truncate, amounts are stored as doubles, and the cart type and flow
 * variant give their value string. Optional fields that are null are left out.
 */
package com.velvaren.syvazo.event

import android.os.Bundle
import java.math.BigDecimal

class AEPaymentFail(
    val value: BigDecimal,
    val currency: String,
    val isCoupon: Boolean,
    val itemNumberTotal: Int,
    val paymentMethod: String,
    val supplementPaymentMethod: String?,
    val couponText: String?,
    val cartType: AECartType,
    val isSubscriptionOffer: Boolean,
    val flowVariant: AECartFlowVariant,
    val velvarenValue: BigDecimal,
    val subscriptionName: String?,
    val subscriptionValue: BigDecimal?,
    val isMerchantWithSubscriptionOffer: Boolean,
    val subscriptionMerchantMessages: String?,
    val cartId: String,
    val isPaymentCardSaved: Boolean?,
    val orderId: String
) : AnalyticsEvent {
    /**
     * This is the limit truncate uses. The check is strictly greater-than, so a 100-character
     * string stays whole and a 130-character coupon text keeps only its first 100 characters.
     */
    val maxLength: Int = 100
    val timestampFormat: String = "yyyy-MM-dd'T'HH:mm:ss'Z'"

    override fun eventName(): String = "payment_fail"

    // Cuts the text down to maxLength characters.
    private fun String.truncate(): String =
        if (length > maxLength) substring(0, maxLength) else this

    /**
     * Each call builds a new Bundle. cart_type and flow_variant are written as their value string
     * without truncation.
     */
    override fun toBundle() = Bundle().apply {
        putDouble("value", value.toDouble())
        putString("currency", currency.truncate())
        putBoolean("is_coupon", isCoupon)
        putInt("item_number_total", itemNumberTotal)
        putString("payment_method", paymentMethod.truncate())

        // A null optional adds no key at all rather than a null entry, so a reader must treat a
        // missing key as null.
        supplementPaymentMethod?.let {
            putString("supplement_payment_method", it.truncate())
        }
        couponText?.let {
            putString("coupon_text", it.truncate())
        }

        putString("cart_type", cartType.value)
        putBoolean("is_subscription_offer", isSubscriptionOffer)
        putString("flow_variant", flowVariant.value)
        putDouble("velvaren_value", velvarenValue.toDouble())

        subscriptionName?.let {
            putString("subscription_name", it.truncate())
        }
        subscriptionValue?.let {
            putDouble("subscription_value", it.toDouble())
        }

        putBoolean("is_merchant_with_subscription_offer", isMerchantWithSubscriptionOffer)

        subscriptionMerchantMessages?.let {
            putString("subscription_merchant_messages", it.truncate())
        }

        putString("cart_id", cartId.truncate())

        // This field can end three ways: true, false, or the key missing when the value is null.
        isPaymentCardSaved?.let {
            putBoolean("is_payment_card_saved", it)
        }

        putString("order_id", orderId.truncate())
    }
}
