/*
 * Bundles everything a search listing shows for one product: purchase identifiers, title,
 * categories, merchant, price, ribbons, rating, ads and delivery details. A few convenience
 * properties are derived from the constructor values, so callers need not dig into purchaseIds or
 * check sponsoredAd themselves. Being a data class, only the constructor parameters take part in
 * equals, hashCode, toString and copy.
 */
package com.velvaren.syvazo.domain.productsearch

import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.Ribbon
import com.velvaren.syvazo.domain.ads.config.AdsConfiguration
import com.velvaren.syvazo.domain.offer.DeliveryPromise
import com.velvaren.syvazo.domain.offer.MerchantId
import com.velvaren.syvazo.domain.offer.MerchantProductId
import com.velvaren.syvazo.domain.product.ProductCreators
import com.velvaren.syvazo.domain.product.ProductEnergyClass
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.product.ProductProfit
import com.velvaren.syvazo.domain.product.ProductRating
import com.velvaren.syvazo.domain.product.ProductRibbon
import com.velvaren.syvazo.domain.product.ProductStatus
import com.velvaren.syvazo.domain.product.ProductSubtitle
import com.velvaren.syvazo.domain.product.ProductTitle
import com.velvaren.syvazo.domain.product.category.ProductCategory
import com.velvaren.syvazo.domain.product.category.ProductCategoryHierarchy
import com.velvaren.syvazo.domain.product.price.ProductPrice
import com.velvaren.syvazo.domain.purchase.cart.ProductPurchaseIds
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId

data class SearchProduct(
    val purchaseIds: ProductPurchaseIds,
    val title: ProductTitle,
    val mainCategory: ProductCategory,
    val categories: ProductCategoryHierarchy,
    val merchantId: MerchantId,
    val thumbnails: List<ImageUrl>,
    val productPrice: ProductPrice,
    val priceRibbons: List<Ribbon>,
    val rating: ProductRating,
    val creators: ProductCreators,
    val subtitle: ProductSubtitle?,
    val ribbon: ProductRibbon?,
    val messages: List<MarkupString>,
    val additionalProfits: List<ProductProfit>,
    val status: ProductStatus,
    val availability: SearchProductAvailability?,
    val sponsoredAd: SearchProductSponsoredAd?,
    val energyClass: ProductEnergyClass?,
    val description: MarkupString?,
    val deliveryPromise: DeliveryPromise?,
    val adsConfig: AdsConfiguration?,
) {
    /**
     * Read once from purchaseIds when the object is built; copy() rebuilds it from the new
     * purchaseIds.
     */
    val id: ProductId = purchaseIds.productId

    val cartItemId: CartItemId = purchaseIds.cartItemId

    /**
     * A getter rather than a stored value, so each access builds a fresh MerchantProductId from id
     * and merchantId.
     */
    val merchantProductId: MerchantProductId
        get() = MerchantProductId(id, merchantId)

    /**
     * Fixed at construction: true only when a sponsored ad is present.
     */
    val isSponsored: Boolean = sponsoredAd != null
}
