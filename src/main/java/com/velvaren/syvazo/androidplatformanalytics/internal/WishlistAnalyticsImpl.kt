/*
 * Maps each wishlist action to an event object through an extension builder and hands it to
 * EventLogger inside a lambda. Every event carries the wishlist's details. The class holds only
 * the logger. Koin's Factory annotation makes a fresh instance on each request, bound as
 * WishlistAnalytics.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal

import com.velvaren.syvazo.androidplatformanalytics.internal.extension.toAddToWishlistEvent
import com.velvaren.syvazo.androidplatformanalytics.internal.extension.toRemoveFromCartEvent
import com.velvaren.syvazo.androidplatformanalytics.internal.extension.toSelectItemEvent
import com.velvaren.syvazo.androidplatformanalytics.internal.extension.toViewItemListEvent
import com.velvaren.syvazo.androidplatformanalytics.internal.util.EventLogger
import com.velvaren.syvazo.domain.analytics.BasicProductDetails
import com.velvaren.syvazo.domain.analytics.BasicWishlistDetails
import com.velvaren.syvazo.platformanalytics.WishlistAnalytics
import org.koin.core.annotation.Factory

/**
 * Analytics of a wishlist's screen: the list shown, a product added, removed or opened, each
 * built by the wishlist event builders with the list's id and name.
 */
@Factory(binds = [WishlistAnalytics::class])
internal class WishlistAnalyticsImpl(
    private val eventLogger: EventLogger,
) : WishlistAnalytics {

    override fun trackWishlistViewed(products: List<BasicProductDetails>, wishlist: BasicWishlistDetails) {
        // The whole shown list goes into one view-item-list event rather than one event per
        // product.
        eventLogger.log { products.toViewItemListEvent(wishlist) }
    }

    override fun trackProductAddedToWishlist(product: BasicProductDetails, wishlist: BasicWishlistDetails) {
        // The single product is wrapped in a one-element list because the add builder takes a
        // list, and wasWishlistCreated is passed as false.
        eventLogger.log { listOf(product).toAddToWishlistEvent(wishlist, wasWishlistCreated = false) }
    }

    override fun trackProductRemovedFromWishlist(product: BasicProductDetails, wishlist: BasicWishlistDetails) {
        // Removal is built by the remove-from-cart builder, given the wishlist as its list.
        eventLogger.log { product.toRemoveFromCartEvent(wishlist) }
    }

    override fun trackWishlistProductClicked(product: BasicProductDetails, wishlist: BasicWishlistDetails) {
        // A click is reported as a select-item event, with the wishlist as the list it was picked
        // from.
        eventLogger.log { product.toSelectItemEvent(wishlist) }
    }
}
