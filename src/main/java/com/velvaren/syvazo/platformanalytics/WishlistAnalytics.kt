/*
 * Reports a wishlist being viewed and products added, removed or clicked, each tied to the
 * wishlist's basic details.
 */
package com.velvaren.syvazo.platformanalytics

import com.velvaren.syvazo.domain.analytics.BasicProductDetails
import com.velvaren.syvazo.domain.analytics.BasicWishlistDetails

interface WishlistAnalytics {
    /**
     * The view call takes the whole product list, while the other three take one product.
     */
    fun trackWishlistViewed(products: List<BasicProductDetails>, wishlist: BasicWishlistDetails)
    fun trackProductAddedToWishlist(product: BasicProductDetails, wishlist: BasicWishlistDetails)
    fun trackProductRemovedFromWishlist(product: BasicProductDetails, wishlist: BasicWishlistDetails)
    fun trackWishlistProductClicked(product: BasicProductDetails, wishlist: BasicWishlistDetails)
}
