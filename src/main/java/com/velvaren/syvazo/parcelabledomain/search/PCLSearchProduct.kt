/*
 * Carries a search-result product across Android parcel boundaries by mirroring the domain
 * SearchProduct field for field. The secondary constructor wraps each domain value in its
 * parcelable counterpart, and toSearchProduct unwraps each one again, so a product can go in, be
 * parcelled and come back out. The ribbon, status and availability fields are stored as the domain
 * values themselves, with no wrapper. Adding a property means updating the primary constructor,
 * the secondary constructor and toSearchProduct together.
 */
package com.velvaren.syvazo.parcelabledomain.search

import android.os.Parcelable
import com.velvaren.syvazo.domain.product.ProductRibbon
import com.velvaren.syvazo.domain.product.ProductStatus
import com.velvaren.syvazo.domain.productsearch.SearchProduct
import com.velvaren.syvazo.domain.productsearch.SearchProductAvailability
import com.velvaren.syvazo.parcelabledomain.PCLImageUrl
import com.velvaren.syvazo.parcelabledomain.PCLMarkupString
import com.velvaren.syvazo.parcelabledomain.PCLRibbon
import com.velvaren.syvazo.parcelabledomain.ads.PCLAdsConfiguration
import com.velvaren.syvazo.parcelabledomain.offer.PCLDeliveryPromise
import com.velvaren.syvazo.parcelabledomain.offer.PCLMerchantId
import com.velvaren.syvazo.parcelabledomain.product.PCLProductCreators
import com.velvaren.syvazo.parcelabledomain.product.PCLProductEnergyClass
import com.velvaren.syvazo.parcelabledomain.product.PCLProductProfit
import com.velvaren.syvazo.parcelabledomain.product.PCLProductRating
import com.velvaren.syvazo.parcelabledomain.product.PCLProductSubtitle
import com.velvaren.syvazo.parcelabledomain.product.PCLProductTitle
import com.velvaren.syvazo.parcelabledomain.product.category.PCLProductCategory
import com.velvaren.syvazo.parcelabledomain.product.category.PCLProductCategoryHierarchy
import com.velvaren.syvazo.parcelabledomain.product.price.PCLProductPrice
import com.velvaren.syvazo.parcelabledomain.purchase.cart.PCLProductPurchaseIds
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes and reads every property of the primary constructor, all 21 of them, so
 * whatever is listed here is exactly what survives parcelling. A value held only in a body
 * property would be lost.
 */
@Parcelize
data class PCLSearchProduct(
    val pclPurchaseIds: PCLProductPurchaseIds,
    val pclTitle: PCLProductTitle,
    val pclMainCategory: PCLProductCategory,
    val pclCategories: PCLProductCategoryHierarchy,
    val pclMerchantId: PCLMerchantId,
    val pclThumbnails: List<PCLImageUrl>,
    val pclProductPrice: PCLProductPrice,
    val pclPriceRibbons: List<PCLRibbon>,
    val pclRating: PCLProductRating,
    val pclCreators: PCLProductCreators,
    val pclSubtitle: PCLProductSubtitle?,
    val ribbon: ProductRibbon?,
    val pclMessages: List<PCLMarkupString>,
    val pclAdditionalProfits: List<PCLProductProfit>,
    val status: ProductStatus,
    val availability: SearchProductAvailability?,
    val pclEnergyClass: PCLProductEnergyClass?,
    val pclSearchProductSponsoredAd: PCLSearchProductSponsoredAd?,
    val pclDescription: PCLMarkupString?,
    val pclDeliveryPromise: PCLDeliveryPromise?,
    val pclAdsConfig: PCLAdsConfiguration?
) : Parcelable {

    /**
     * Builds from the domain object. Nullable domain fields go through ?.let, so a null stays null
     * instead of being wrapped. For example, a null subtitle gives pclSubtitle = null. Lists are
     * mapped element by element, which keeps their order, and an empty list gives an empty list.
     * Additional profits and the delivery promise use fromDomain factories rather than
     * constructors. Named arguments let the energy class and sponsored ad appear in a different
     * order from the declaration without any effect.
     */
    constructor(product: SearchProduct) : this(
        pclPurchaseIds = PCLProductPurchaseIds(product.purchaseIds),
        pclTitle = PCLProductTitle(product.title),
        pclMainCategory = PCLProductCategory(product.mainCategory),
        pclCategories = PCLProductCategoryHierarchy(product.categories),
        pclMerchantId = PCLMerchantId(product.merchantId),
        pclThumbnails = product.thumbnails.map(::PCLImageUrl),
        pclProductPrice = PCLProductPrice(product.productPrice),
        pclPriceRibbons = product.priceRibbons.map(::PCLRibbon),
        pclRating = PCLProductRating(product.rating),
        pclCreators = PCLProductCreators(product.creators),
        pclSubtitle = product.subtitle?.let { PCLProductSubtitle(it) },
        ribbon = product.ribbon,
        pclMessages = product.messages.map(::PCLMarkupString),
        pclAdditionalProfits = product.additionalProfits.map { PCLProductProfit.fromDomain(it) },
        status = product.status,
        availability = product.availability,
        pclSearchProductSponsoredAd = product.sponsoredAd?.let(::PCLSearchProductSponsoredAd),
        pclEnergyClass = product.energyClass?.let(::PCLProductEnergyClass),
        pclDeliveryPromise = product.deliveryPromise?.let { promise -> PCLDeliveryPromise.fromDomain(promise) },
        pclDescription = product.description?.let(::PCLMarkupString),
        pclAdsConfig = product.adsConfig?.let(::PCLAdsConfiguration)
    )

    /**
     * Inverse of the domain constructor: each wrapper converts back through its own to-method, and
     * optional wrappers that are null yield null domain fields. Tracing an example, a product with
     * two thumbnails and no description becomes pclThumbnails of size 2 and pclDescription = null.
     * It then returns here as two thumbnails in the same order and a null description.
     */
    fun toSearchProduct() = SearchProduct(
        purchaseIds = this.pclPurchaseIds.toDomain(),
        title = this.pclTitle.toProductTitle(),
        mainCategory = this.pclMainCategory.toProductCategory(),
        categories = this.pclCategories.toProductCategoryHierarchy(),
        merchantId = this.pclMerchantId.toDomain(),
        thumbnails = this.pclThumbnails.map { it.toImageUrl() },
        productPrice = this.pclProductPrice.toDomain(),
        priceRibbons = this.pclPriceRibbons.map { it.toRibbon() },
        rating = this.pclRating.toDomain(),
        creators = this.pclCreators.toProductCreators(),
        subtitle = this.pclSubtitle?.toProductSubtitle(),
        ribbon = this.ribbon,
        messages = this.pclMessages.map { it.toMarkupString() },
        additionalProfits = this.pclAdditionalProfits.map { it.toDomain() },
        status = this.status,
        availability = this.availability,
        sponsoredAd = this.pclSearchProductSponsoredAd?.toDomain(),
        energyClass = this.pclEnergyClass?.toProductEnergyClass(),
        deliveryPromise = this.pclDeliveryPromise?.toDomain(),
        description = this.pclDescription?.toMarkupString(),
        adsConfig = this.pclAdsConfig?.toAdsConfiguration()
    )
}
