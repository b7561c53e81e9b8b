/*
 * Records a product card seen in a store context: store and product ids, merchant, delivery
 * promise, store availability and up to eight category levels. toBundle always writes the required
 * strings cut to maxLength, the boolean and the Availability value, and writes each nullable field
 * only when it is set.
 */
package com.velvaren.syvazo.event

import android.os.Bundle

/**
 * Event sent when a product card is shown in the context of a store. Null parameters leave their keys out; text is cut to 100 characters.
 */
class AEViewItemContextStore(
    private val storeId: String,
    private val itemName: String,
    private val itemId: String,
    private val merchantId: Int?,
    private val deliveryPromise: String?,
    private val isAvailableInStore: Boolean,
    private val availability: Availability,
    private val merchantName: String,
    private val itemCategory1: String?,
    private val itemCategory2: String?,
    private val itemCategory3: String?,
    private val itemCategory4: String?,
    private val itemCategory5: String?,
    private val itemCategory6: String?,
    private val itemCategory7: String?,
    private val itemCategory8: String?
) : AnalyticsEvent {
    private val maxLength = 100

    private fun String.truncate(): String =
        if (length > maxLength) substring(0, maxLength) else this

    override fun eventName(): String = "view_item_context_store"

    override fun toBundle(): Bundle = Bundle().apply {
        putString("store_id", storeId.truncate())
        putString("item_name", itemName.truncate())
        putString("item_id", itemId.truncate())
        // merchant_id is an Int key, so it is not cut; a null merchantId omits the key instead of
        // writing a default such as 0.
        merchantId?.let { putInt("merchant_id", it) }
        deliveryPromise?.let { putString("delivery_promise", it.truncate()) }
        putBoolean("is_available_in_store", isAvailableInStore)
        // availability logs the enum's value, e.g. LIMITEDQUANTITY becomes limitedquantity.
        putString("availability", availability.value)
        putString("merchant_name", merchantName.truncate())
        // There are eight independent null checks, so any mix of set levels is written and the
        // rest are left out, e.g. setting only levels 1 and 3 gives two keys.
        itemCategory1?.let { putString("item_category_1", it.truncate()) }
        itemCategory2?.let { putString("item_category_2", it.truncate()) }
        itemCategory3?.let { putString("item_category_3", it.truncate()) }
        itemCategory4?.let { putString("item_category_4", it.truncate()) }
        itemCategory5?.let { putString("item_category_5", it.truncate()) }
        itemCategory6?.let { putString("item_category_6", it.truncate()) }
        itemCategory7?.let { putString("item_category_7", it.truncate()) }
        itemCategory8?.let { putString("item_category_8", it.truncate()) }
    }
}
