/*
 * Carries the details of one completed purchase as read-only constructor properties and turns them
 * into an Android Bundle keyed by snake_case names. Each toBundle call builds a new Bundle and
 * writes the properties in a fixed order. Money amounts become doubles, and the cart type and flow
 * variant contribute their value string. Every String property passes through truncate. Nullable
 * properties add their key only when non-null, so consumers must treat those keys as optional.
 */
package com.velvaren.syvazo.event

import android.os.Bundle
import java.math.BigDecimal

class BREcommercePurchase(
    val value: BigDecimal,
    val currency: String,
    val isCoupon: Boolean,
    val itemNumberTotal: Int,
    val paymentMethod: String,
    val supplementPaymentMethod: String?,
    val couponText: String?,
    val isPayu: Boolean,
    val isPayPo: Boolean,
    val isP24: Boolean,
    val cartType: BRCartType,
    val isSubscriptionOffer: Boolean,
    val flowVariant: BRCartFlowVariant,
    val velvarenValue: BigDecimal,
    val subscriptionName: String?,
    val subscriptionValue: BigDecimal?,
    val isMerchantWithSubscriptionOffer: Boolean,
    val subscriptionMerchantMessages: String?,
    val cartId: String,
    val isPaymentCardSaved: Boolean?,
    val isFromRecoSheet: Boolean,
    val isFromUserRecoSheet: Boolean,
    val isItemFromReco: Boolean,
    val isItemFromUserReco: Boolean,
    val orderId: String,
    val idBlikCount: Int,
    val isInfopointCartItem: Boolean,
) : BranchEvent {

    // Cuts text to at most 100 characters and trims the cut result
    private fun String.truncate(): String = when (length > 100) {
        // For a 120-character string this keeps the first 100 characters, then trim drops any
        // whitespace at either end of that slice, so the result can be shorter than 100. Strings
        // of 100 or fewer characters come back unchanged, with their whitespace kept.
        true -> substring(0, 100).trim()
        false -> this
    }

    fun toBundle(): Bundle {
        val bundle = Bundle()
        // Bundle has no BigDecimal slot, so the amount is sent as a double, which can round values
        // that have many digits.
        bundle.putDouble("value", value.toDouble())
        bundle.putString("currency", currency.truncate())
        bundle.putBoolean("is_coupon", isCoupon)
        bundle.putInt("item_number_total", itemNumberTotal)
        bundle.putString("payment_method", paymentMethod.truncate())
        supplementPaymentMethod?.let {
            bundle.putString("supplement_payment_method", it.truncate())
        }
        couponText?.let {
            bundle.putString("coupon_text", it.truncate())
        }
        bundle.putBoolean("is_payu", isPayu)
        bundle.putBoolean("is_pay_po", isPayPo)
        bundle.putBoolean("is_p24", isP24)
        bundle.putString("cart_type", cartType.value)
        bundle.putBoolean("is_subscription_offer", isSubscriptionOffer)
        bundle.putString("flow_variant", flowVariant.value)
        bundle.putDouble("velvaren_value", velvarenValue.toDouble())
        subscriptionName?.let {
            bundle.putString("subscription_name", it.truncate())
        }
        subscriptionValue?.let {
            bundle.putDouble("subscription_value", it.toDouble())
        }
        bundle.putBoolean("is_merchant_with_subscription_offer", isMerchantWithSubscriptionOffer)
        subscriptionMerchantMessages?.let {
            bundle.putString("subscription_merchant_messages", it.truncate())
        }
        bundle.putString("cart_id", cartId.truncate())
        // A null leaves the key out rather than writing false, so readers can tell an absent value
        // from false.
        isPaymentCardSaved?.let {
            bundle.putBoolean("is_payment_card_saved", it)
        }
        bundle.putBoolean("is_from_reco_sheet", isFromRecoSheet)
        bundle.putBoolean("is_from_user_reco_sheet", isFromUserRecoSheet)
        bundle.putBoolean("is_item_from_reco", isItemFromReco)
        bundle.putBoolean("is_item_from_user_reco", isItemFromUserReco)
        bundle.putString("order_id", orderId.truncate())
        bundle.putInt("id_blik_count", idBlikCount)
        bundle.putBoolean("is_infopoint_cart_item", isInfopointCartItem)
        return bundle
    }

    companion object
}
