/*
 * Carries cart and subscription details for starting a purchase and converts them into an Android
 * Bundle with snake_case keys. toBundle creates a new Bundle per call and writes the properties in
 * a fixed order. Every String property is cut by truncate and amounts are sent as doubles. The
 * cart type, flow variant and delivery offer type contribute their value string without
 * truncation. Nullable properties produce a key only when non-null.
 */
package com.velvaren.syvazo.event

import android.os.Bundle
import java.math.BigDecimal

class BRInitiatePurchase(
    val wasInfoCompleted: Boolean,
    val cartId: String,
    val cartType: BRCartType,
    val isSubscriptionOffer: Boolean,
    val flowVariant: BRCartFlowVariant,
    val velvarenValue: BigDecimal,
    val subscriptionName: String?,
    val subscriptionValue: BigDecimal?,
    val isMerchantWithSubscriptionOffer: Boolean,
    val subscriptionMerchantMessages: String?,
    val isFromRecoSheet: Boolean,
    val isFromUserRecoSheet: Boolean,
    val isItemFromReco: Boolean,
    val isItemFromUserReco: Boolean,
    val existingPaymentMethod: String?,
    val isStoreInfoBox: Boolean,
    val paymentMethodPromotion: String?,
    val subscriptionDeliveryOfferType: BRSubscriptionDeliveryOfferType?,
    val isInfopointCartItem: Boolean,
    val storeBoxInfoDistance: String?,
) : BranchEvent {

    // Cuts text to at most 100 characters and trims the cut result
    private fun String.truncate(): String = when (length > 100) {
        // A 150-character string keeps its first 100 characters, minus any whitespace at either
        // end of that slice. Strings of 100 characters or fewer keep their whitespace.
        true -> substring(0, 100).trim()
        false -> this
    }

    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putBoolean("was_info_completed", wasInfoCompleted)
        bundle.putString("cart_id", cartId.truncate())
        bundle.putString("cart_type", cartType.value)
        bundle.putBoolean("is_subscription_offer", isSubscriptionOffer)
        bundle.putString("flow_variant", flowVariant.value)
        // The value is sent as a double because Bundle holds no BigDecimal.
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
        bundle.putBoolean("is_from_reco_sheet", isFromRecoSheet)
        bundle.putBoolean("is_from_user_reco_sheet", isFromUserRecoSheet)
        bundle.putBoolean("is_item_from_reco", isItemFromReco)
        bundle.putBoolean("is_item_from_user_reco", isItemFromUserReco)
        existingPaymentMethod?.let {
            bundle.putString("existing_payment_method", it.truncate())
        }
        bundle.putBoolean("is_store_info_box", isStoreInfoBox)
        paymentMethodPromotion?.let {
            bundle.putString("payment_method_promotion", it.truncate())
        }
        subscriptionDeliveryOfferType?.let {
            bundle.putString("subscription_delivery_offer_type", it.value)
        }
        bundle.putBoolean("is_infopoint_cart_item", isInfopointCartItem)
        // The distance stays text and is truncated like the other strings, not converted to a
        // number.
        storeBoxInfoDistance?.let {
            bundle.putString("store_box_info_distance", it.truncate())
        }
        return bundle
    }

    companion object
}
