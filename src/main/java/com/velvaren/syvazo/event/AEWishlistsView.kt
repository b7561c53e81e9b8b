/*
 * Models the wishlists view event. toBundle writes the number of wishlists and the total item
 * count as int values, with no validation of negative numbers.
 */
package com.velvaren.syvazo.event

import android.os.Bundle

class AEWishlistsView(
    val wishlistCount: Int,
    val itemCount: Int
) : AnalyticsEvent {
    val maxLength: Int = 100
    val dateFormat: String = "yyyy-MM-dd'T'HH:mm:ss'Z'"

    override fun eventName(): String {
        return "wishlists_view"
    }

    override fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putInt("wishlist_count", wishlistCount)
        bundle.putInt("item_count", itemCount)
        return bundle
    }


}
