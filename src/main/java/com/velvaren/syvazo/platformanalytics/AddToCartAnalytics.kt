/*
 * Declares one callback per place a product can be added to the cart. The sources include product
 * pages, recommendations, search results, shopping lists, other offers, outlet offers, online
 * orders and subscription offers. Each method receives the domain objects of its own source, so an
 * implementation can describe the added item without looking it up again. Most add events also
 * carry an index given by the caller.
 */
package com.velvaren.syvazo.platformanalytics

import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.instantpurchaserecommendations.RecommendedProduct
import com.velvaren.syvazo.domain.navigation.SelectedProduct
import com.velvaren.syvazo.domain.offer.Merchant
import com.velvaren.syvazo.domain.offer.OtherOffer
import com.velvaren.syvazo.domain.order.online.OnlineOrderProduct
import com.velvaren.syvazo.domain.product.Product
import com.velvaren.syvazo.domain.product.analytics.AddToCartSource
import com.velvaren.syvazo.domain.product.outlet.OutletOffer
import com.velvaren.syvazo.domain.product.outlet.ProductOutletItems
import com.velvaren.syvazo.domain.productsearch.SearchProduct
import com.velvaren.syvazo.domain.productsearch.SearchTriggerMetadata
import com.velvaren.syvazo.domain.purchase.PurchaseMode
import com.velvaren.syvazo.domain.purchase.cart.Cart
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItem
import com.velvaren.syvazo.domain.purchase.cart.subscription.CartSubscriptionOffer
import com.velvaren.syvazo.domain.search.analytics.model.FilterAnalyticsParams
import com.velvaren.syvazo.domain.shoppinglist.ShoppingListProduct
import com.velvaren.syvazo.domain.shoppinglist.UserShoppingListDetails

interface AddToCartAnalytics {
    /**
     * Takes both the product the user added and the recommended product, so that a single event
     * relates the two.
     */
    fun onProductWithRecommendationAdded(
        index: Int,
        addedProduct: Product,
        recommendedProduct: RecommendedProduct,
    )

    /**
     * Outlet counterpart of the call above, taking outlet items in place of a Product.
     */
    fun onOutletProductWithRecommendationAdded(
        index: Int,
        addedProduct: ProductOutletItems,
        recommendedProduct: RecommendedProduct,
    )

    fun onRecommendedProductAdded(index: Int, product: RecommendedProduct)
    fun onShoppingListProductAdded(index: Int, product: ShoppingListProduct, shoppingListDetails: UserShoppingListDetails)
    /**
     * Carries the search keyword, trigger metadata and active filter parameters alongside the
     * product, so a search add can be tied to the query that produced it.
     */
    fun onSearchProductAdded(product: SearchProduct, index: Int, keyword: String, triggerMetadata: SearchTriggerMetadata, filterParams: FilterAnalyticsParams, addToCartSource: AddToCartSource)
    fun onCartItemAdded(cart: Cart, orderItem: CartItem, index: Int, quantity: Int, merchant: Merchant)
    fun onOtherOfferAdded(product: Product, otherOffer: OtherOffer, addToCartSource: AddToCartSource, index: Int, keyword: String)
    fun onOnlineOrderProductAdded(onlineOrderProduct: OnlineOrderProduct)
    fun onOutletOfferAdded(index: Int, product: ProductOutletItems, outletOffer: OutletOffer)
    fun onSubscriptionOfferAdded(subscriptionOffer: CartSubscriptionOffer)
    /**
     * Selecting a subscription offer is reported through its own callback, separate from adding
     * it.
     */
    fun onSubscriptionOfferSelected(subscriptionOffer: CartSubscriptionOffer)

    /**
     * Receives the item value as Money together with the quantity. Nothing here combines the two
     * values.
     */
    fun onProductAddedWithValue(product: Product, itemValue: Money, quantity: Int)

    /**
     * selectedProduct is nullable, and isFromOtherOffer flags adds made through an other offer.
     */
    fun onSelectedProductAdded(product: Product, selectedProduct: SelectedProduct?, quantity: Int, purchaseMode: PurchaseMode, addToCartSource: AddToCartSource, isFromOtherOffer: Boolean)
}
