/*
 * Keeps the favourites product list in a runtime cache and reports wishlist analytics events
 * (added, removed, opened, viewed). The add, remove and open events find the item's position by
 * matching its cart item id against the cached products. They then build product and wishlist
 * details and send them to WishlistAnalytics. A null wishlist, an outcome without details, or an
 * item missing from the cache makes them skip the event without error. So setProducts or
 * addProducts must have filled the cache before those events can be reported.
 */
package com.velvaren.syvazo.purchase.browser.favourites.viewmodel

import com.velvaren.syvazo.domain.analytics.BasicProductDetails
import com.velvaren.syvazo.domain.analytics.BasicWishlistDetails
import com.velvaren.syvazo.domain.purchase.cart.order.CartOrder
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItem
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId
import com.velvaren.syvazo.domain.shoppinglist.ShoppingListProduct
import com.velvaren.syvazo.domain.shoppinglist.UserShoppingList
import com.velvaren.syvazo.platformanalytics.WishlistAnalytics
import com.velvaren.syvazo.purchase.browser.favourites.model.FavouriteListsCache
import com.velvaren.syvazo.purchase.browser.favourites.model.FavouriteListsRuntimeCache
import com.velvaren.syvazo.purchase.browser.favourites.model.WishlistOperationResult

import org.koin.core.annotation.Factory

@Factory
internal class FavouriteListsAnalytics(
    private val analytics: WishlistAnalytics,
    private val cache: FavouriteListsRuntimeCache,
) : FavouriteListsCache {

    /**
     * Replaces the whole cached list, so positions reported by later events follow the order of
     * this list.
     */
    override fun setProducts(products: List<ShoppingListProduct>) {
        cache.replaceProducts(products)
    }

    override fun addProducts(products: List<ShoppingListProduct>) {
        cache.addProducts(products)
    }

    override fun clearProducts() {
        cache.clearProducts()
    }

    fun createDetails(
        wishlist: UserShoppingList?,
        outcome: WishlistOperationResult,
        index: Int,
    ): Pair<BasicProductDetails, BasicWishlistDetails>? {
        // Both a null wishlist and an outcome without details return null, which the tracking
        // callers treat as "send nothing".
        wishlist ?: return null
        val (order, item) = outcome.details ?: return null

        // The index is the product's position in the cached list, found by the caller through
        // indexOfItem.
        val product = BasicProductDetails(index, item as CartItem, order as CartOrder)
        val wishlistDetails = BasicWishlistDetails(wishlist)

        return product to wishlistDetails
    }

    /**
     * Returns the position of the first cached product whose current offer has this cart item id.
     * Products without a current offer never match, and no match (-1) becomes null. For example,
     * with cache [A without offer, B with id 7], id 7 gives 1.
     */
    fun indexOfItem(itemId: CartItemId): Int? {
        val index = cache.indexOfFirst { it.currentOffer?.cartItemId == itemId }
            .takeIf { it != -1 }
        return index
    }

    fun trackItemAdded(wishlist: UserShoppingList?, outcome: WishlistOperationResult) {
        // The outcome's item must also be in the cache, otherwise no index is found and the event
        // is dropped.
        val (_, item) = outcome.details ?: return
        val index = indexOfItem((item as CartItem).id) ?: return

        val (product, wishlistDetails) = createDetails(wishlist, outcome, index) ?: return

        analytics.trackProductAddedToWishlist(
            product = product,
            wishlist = wishlistDetails
        )
    }

    fun trackItemRemoved(wishlist: UserShoppingList?, outcome: WishlistOperationResult) {
        val (_, item) = outcome.details ?: return
        val index = indexOfItem((item as CartItem).id) ?: return

        val (product, wishlistDetails) = createDetails(wishlist, outcome, index)
            ?: return

        analytics.trackProductRemovedFromWishlist(
            product = product,
            wishlist = wishlistDetails
        )
    }

    fun trackItemOpened(wishlist: UserShoppingList?, cartItemId: CartItemId) {
        wishlist ?: return
        val index = indexOfItem(cartItemId) ?: return
        // Unlike add and remove, the details come from the cached product itself rather than from
        // an order outcome.
        val listing = cache.getOrNull(index)
            ?: return

        val product = BasicProductDetails(index, listing)
        val wishlistDetails = BasicWishlistDetails(wishlist)

        analytics.trackWishlistProductClicked(
            product = product,
            wishlist = wishlistDetails
        )
    }

    fun trackProductsViewed(
        products: List<ShoppingListProduct>,
        wishlist: UserShoppingList?
    ) {
        wishlist ?: return

        // Indexes here are positions within the given list; the cache is not consulted for this
        // event.
        val details = products.mapIndexed { index, listing ->
            BasicProductDetails(index, listing)
        }

        val wishlist = BasicWishlistDetails(wishlist)

        analytics.trackWishlistViewed(details, wishlist = wishlist)
    }

    companion object
}
