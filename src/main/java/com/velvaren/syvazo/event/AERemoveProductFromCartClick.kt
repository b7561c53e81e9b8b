/*
 * Records a product removed from the cart as the remove_from_cart_click analytics event. Callers
 * create it with no arguments, assign its mutable properties, then call toBundle, which copies
 * them into a Bundle and cuts each string to maxLength characters.
 */
package com.velvaren.syvazo.event

import android.os.Bundle

class AERemoveProductFromCartClick : AnalyticsEvent {

    /**
     * Starts with no limit; callers set it before toBundle.
     */
    var maxLength: Int = Int.MAX_VALUE

    /**
     * itemName, itemId, cartId and itemCategory must all be assigned before toBundle; reading an
     * unassigned lateinit property throws UninitializedPropertyAccessException.
     */
    lateinit var itemName: String

    lateinit var itemId: String

    /**
     * When null, merchant_id is left out of the Bundle instead of being written with a default.
     */
    var merchantId: Int? = null

    lateinit var cartId: String

    var quantityBefore: Int = 0

    var quantityAfter: Int = 0

    lateinit var itemCategory: String

    var itemSubcategory1: String? = null

    var itemSubcategory2: String? = null

    var itemSubcategory3: String? = null

    var itemSubcategory4: String? = null

    override fun eventName(): String {
        return "remove_from_cart_click"
    }

    override fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("item_name", itemName.truncate(maxLength))
        bundle.putString("item_id", itemId.truncate(maxLength))
        merchantId?.let { bundle.putInt("merchant_id", it) }
        bundle.putString("cart_id",cartId.truncate(maxLength))
        bundle.putInt("quantity_before", quantityBefore)
        bundle.putInt("quantity_after",quantityAfter)
        bundle.putString("item_category",itemCategory.truncate(maxLength))
        // Each subcategory key is written only when its value is non-null, so unset levels are
        // absent from the Bundle rather than empty.
        itemSubcategory1?.let {
            bundle.putString(
                "item_subcategory_1",
                it.truncate(maxLength)
            )
        }
        itemSubcategory2?.let {
            bundle.putString(
                "item_subcategory_2",
                it.truncate(maxLength)
            )
        }
        itemSubcategory3?.let {
            bundle.putString(
                "item_subcategory_3",
                it.truncate(maxLength)
            )
        }
        itemSubcategory4?.let {
            bundle.putString(
                "item_subcategory_4",
                it.truncate(maxLength)
            )
        }

        return bundle
    }

    private fun String.truncate(max: Int): String {
        return if (this.length > max) substring(0, max) else this
    }
}
