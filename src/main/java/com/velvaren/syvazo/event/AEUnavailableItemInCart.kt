/*
 * Records one unavailable cart product with its ids, up to five category levels, the reason and
 * the cart id. toBundle puts the required strings, cut to maxLength, and adds each category key
 * only when its value is not null.
 */
package com.velvaren.syvazo.event

import android.os.Bundle

/**
 * Event sent for each unavailable product in the cart. Null parameters leave their keys out; text is cut to 100 characters.
 */
class AEUnavailableItemInCart(
    private val itemId: String,
    private val offerId: String,
    private val productOfferId: String,
    private val itemCategory1: String?,
    private val itemCategory2: String?,
    private val itemCategory3: String?,
    private val itemCategory4: String?,
    private val itemCategory5: String?,
    private val unavailabilityReason: String,
    private val cartId: String
) : AnalyticsEvent {
    private val maxLength = 100

    private fun String.truncate(): String =
        if (length > maxLength) substring(0, maxLength) else this

    override fun eventName(): String = "unavailable_item_in_cart"

    override fun toBundle(): Bundle = Bundle().apply {
        putString("item_id", itemId.truncate())
        putString("offer_id", offerId.truncate())
        putString("product_offer_id", productOfferId.truncate())
        // A null category leaves item_category_N out of the Bundle rather than storing null, e.g.
        // with only levels 1 and 2 set the Bundle has item_category_1 and item_category_2 and no
        // higher levels.
        itemCategory1?.let { putString("item_category_1", it.truncate()) }
        itemCategory2?.let { putString("item_category_2", it.truncate()) }
        itemCategory3?.let { putString("item_category_3", it.truncate()) }
        itemCategory4?.let { putString("item_category_4", it.truncate()) }
        itemCategory5?.let { putString("item_category_5", it.truncate()) }
        putString("unavailability_reason", unavailabilityReason.truncate())
        putString("cart_id", cartId.truncate())
    }
}
