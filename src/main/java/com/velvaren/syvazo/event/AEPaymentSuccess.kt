package com.velvaren.syvazo.event

import android.os.Bundle
import java.math.BigDecimal

/**
 * @param value — total value of the transaction.
 * @param currency — currency of the transaction.
 * @param isCoupon — whether any coupon was applied.
 * @param itemNumberTotal — total number of items in the cart.
 * @param paymentMethod — name of method selected by user.
 * @param supplementPaymentMethod — not obligatory, second payment method selected by customer.
 * @param couponText — not obligatory, text of the coupon applied.
 * @param cartType — type of cart.
 * @param isSubscriptionOffer — whether subscription offer was included in transaction.
 * @param flowVariant — variant of the cart flow.
 * @param velvarenValue — value of Velvaren items in cart.
 * @param subscriptionName — not obligatory, name of subscription affected by transaction.
 * @param subscriptionValue — not obligatory, value of subscription affected by transaction.
 * @param isMerchantWithSubscriptionOffer — whether Merchant sellers with subscription offer were present
 * on the cart.
 * @param subscriptionMerchantMessages — not obligatory, showed messages.
 * @param cartId — unique ID of the cart.
 * @param isPaymentCardSaved — not obligatory, whether payment card was saved.
 * @param orderId — unique order ID.
 */
class AEPaymentSuccess(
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
     * Applies only to free-text strings; enum values and numbers pass through uncut. A
     * 120-character order ID is sent as its first 100 characters.
     */
    val maxLength: Int = 100
    /**
     * The quoted 'T' and 'Z' are literal characters, so the pattern does not convert to UTC.
     */
    val timestampFormat: String = "yyyy-MM-dd'T'HH:mm:ss'Z'"

    override fun eventName(): String = "payment_success"

    // Cuts the text down to maxLength characters.
    private fun String.truncate(): String =
        if (length > maxLength) substring(0, maxLength) else this

    override fun toBundle() = Bundle().apply {
        putDouble("value", value.toDouble())
        putString("currency", currency.truncate())
        putBoolean("is_coupon", isCoupon)
        putInt("item_number_total", itemNumberTotal)
        putString("payment_method", paymentMethod.truncate())

        // Each nullable field adds its key only when set, so consumers must read a missing key as
        // "not provided".
        supplementPaymentMethod?.let {
            putString("supplement_payment_method", it.truncate())
        }
        couponText?.let {
            putString("coupon_text", it.truncate())
        }

        // Enum-backed values are sent as they are, without truncate.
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

        // Null leaves the key out, so "unknown" stays distinguishable from false.
        isPaymentCardSaved?.let {
            putBoolean("is_payment_card_saved", it)
        }

        // IDs are truncated too, so an ID longer than 100 characters loses its tail.
        putString("order_id", orderId.truncate())
    }
}
