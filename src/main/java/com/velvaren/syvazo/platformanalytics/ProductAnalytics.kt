/*
 * Declares product events across viewing, sharing, favoriting, scanning, cart changes, store
 * views, reviews, wishlists and buy-box clicks. Many take the full Product, while some take
 * lighter inputs such as a SimplifiedProduct with a Barcode, a CartItemId with a Cart, or a
 * MerchantId. Every method returns Unit.
 */
package com.velvaren.syvazo.platformanalytics

import com.velvaren.syvazo.domain.analytics.BasicWishlistDetails
import com.velvaren.syvazo.domain.analytics.ToggleClickAction
import com.velvaren.syvazo.domain.offer.MerchantId
import com.velvaren.syvazo.domain.product.Product
import com.velvaren.syvazo.domain.product.SimplifiedProduct
import com.velvaren.syvazo.domain.product.analytics.DeliveryPromiseSource
import com.velvaren.syvazo.domain.product.analytics.ProductInfoCardSource
import com.velvaren.syvazo.domain.product.analytics.ProductSource
import com.velvaren.syvazo.domain.purchase.cart.Cart
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId
import com.velvaren.syvazo.domain.scancode.Barcode
import com.velvaren.syvazo.domain.store.ProductInStore

interface ProductAnalytics {

    fun trackProductViewed(product: Product)

    fun trackProductImpression(product: Product)
    fun trackProductOpened(product: Product)

    fun trackProductShared(product: Product)

    /**
     * displayed is passed with the product, so one method reports both the shown and the hidden
     * state without a second event.
     */
    fun trackProductDisplayed(displayed: Boolean, product: Product)
    fun trackProductBannerDisplayed(displayed: Boolean, product: Product)

    fun trackProductFavorited(product: Product)

    fun trackProductScanned(product: SimplifiedProduct, barcode: Barcode)

    fun trackProductAddedToCart(product: Product)
    /**
     * The signature puts no bound on productsAddedToCartCount; zero and negative values reach the
     * implementation as given.
     */
    fun trackProductsAddedToCart(product: Product, productsAddedToCartCount: Int, areRecommendedProductsShown: Boolean)

    fun trackProductRemovedFromCart(product: Product)
    /**
     * Unlike trackProductRemovedFromCart, this event identifies the line by CartItemId and passes
     * the whole Cart and a quantity.
     */
    fun trackCartItemRemoved(cartItemId: CartItemId, cart: Cart, quantity: Int)

    /**
     * productInStore is nullable, so implementations must handle a store view reported without it.
     */
    fun trackStoreProductViewed(product: Product, productInStore: ProductInStore?)
    fun trackProductListViewed()

    fun trackToggleClicked(action: ToggleClickAction, offers: Int, display: Int)

    fun trackProductSourceClicked(product: Product, isAd: Boolean, source: ProductSource)

    fun trackCartItemQuantityChanged(id: CartItemId, product: Product, position: Int)
    /**
     * nonZero is the only input, so this event carries no cart or item identity.
     */
    fun trackCartQuantityChanged(nonZero: Boolean)

    fun trackProductGalleryOpened()
    fun trackDeliveryPromiseClicked(source: DeliveryPromiseSource)
    /**
     * wasWishlistCreated is reported in the same call as the additions.
     */
    fun trackWishlistProductsAdded(products: List<Product>, wishlist: BasicWishlistDetails, wasWishlistCreated: Boolean)

    fun trackProductAvailabilityChecked(product: Product)
    fun trackProductCompared(product: Product)
    fun trackProductsScreenView()
    fun trackProductReviewOpened(product: Product)

    fun trackMerchantViewed(merchantId: MerchantId)

    fun trackRecommendedProductsShown(product: Product, areRecommendedProductsShown: Boolean)

    fun trackProductFilterApplied()
    fun trackProductSearchCleared()

    fun trackProductAlternativeClicked(product: Product)
    fun trackProductDetailsClicked(product: Product)
    fun trackProductPriceAlertSet(product: Product)
    /**
     * source is nullable, so the click can be reported without a ProductInfoCardSource.
     */
    fun trackProductInfoCardClicked(source: ProductInfoCardSource?)
    fun trackProductInfoOpened(product: Product)
    /**
     * The section is named by a String title passed beside the product, not by a type.
     */
    fun trackProductSectionClicked(title: String, product: Product)

    /**
     * These three click events take no arguments, so they carry no product or merchant identity.
     */
    fun trackCategoryPathClicked()
    fun trackMerchantSortOrderInfoClicked()
    fun trackPriceInfoClicked()
    fun trackEncouragingInfoClicked(product: Product)
    fun trackBuyBoxWinnerGenericClick(product: Product)
    fun trackBuyBoxWinnerDeliveryInfoClick(product: Product)
    fun trackBuyBoxWinnerStorePickupClick(product: Product)
}
