/*
 * Carries a product's outlet data in an Android Parcelable form and converts it to and from the
 * domain ProductOutletItems. The secondary constructor wraps each domain field in its PCL
 * counterpart, and toProductOutletItems unwraps each one again, so the two form a round trip. The
 * nullable merchant id, recommendations and available funds info stay null in both directions.
 * Lists are mapped element by element in their original order. status is stored as the domain
 * ProductStatus itself, with no wrapper.
 */
package com.velvaren.syvazo.parcelabledomain.product.outlet

import android.os.Parcelable
import com.velvaren.syvazo.domain.product.ProductStatus
import com.velvaren.syvazo.domain.product.outlet.ProductOutletItems
import com.velvaren.syvazo.parcelabledomain.PCLImageUrl
import com.velvaren.syvazo.parcelabledomain.instantpurchaserecommendations.PCLRecommendedProducts
import com.velvaren.syvazo.parcelabledomain.offer.PCLMerchantId
import com.velvaren.syvazo.parcelabledomain.product.PCLProductAvailableFundsInfo
import com.velvaren.syvazo.parcelabledomain.product.PCLProductCreators
import com.velvaren.syvazo.parcelabledomain.product.PCLProductId
import com.velvaren.syvazo.parcelabledomain.product.PCLProductMerchantsInfo
import com.velvaren.syvazo.parcelabledomain.product.PCLProductTitle
import com.velvaren.syvazo.parcelabledomain.product.category.PCLProductCategory
import com.velvaren.syvazo.parcelabledomain.product.category.PCLProductCategoryHierarchy
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLProductOutletItems(
    val pclProductId: PCLProductId,
    val pclMerchantId: PCLMerchantId?,
    val pclMainCategory: PCLProductCategory,
    val pclOutletOffers: List<PCLOutletOffer>,
    val pclAvailableFilters: List<PCLOutletFilter>,
    val pclCreators: PCLProductCreators,
    val pclMerchantsInfo: PCLProductMerchantsInfo,
    val pclImageUrl: PCLImageUrl,
    val pclTitle: PCLProductTitle,
    val pclRecommendations: PCLRecommendedProducts?,
    val pclCategories: PCLProductCategoryHierarchy,
    val status: ProductStatus,
    val pclAvailableFundsInfo: PCLProductAvailableFundsInfo?,
) : Parcelable {

    /**
     * Each nullable source value passes through ?.let, so null stays null rather than being
     * wrapped. An empty offers or filters list becomes an empty list.
     */
    constructor(items: ProductOutletItems) : this(
        pclProductId = PCLProductId(items.productId),
        pclMerchantId = items.merchantId?.let { PCLMerchantId(it) },
        pclMainCategory = PCLProductCategory(items.mainCategory),
        pclOutletOffers = items.outletOffers.map { PCLOutletOffer(it) },
        pclAvailableFilters = items.availableFilters.map { PCLOutletFilter(it) },
        pclCreators = PCLProductCreators(items.creators),
        pclMerchantsInfo = PCLProductMerchantsInfo(items.merchantsInfo),
        pclImageUrl = PCLImageUrl(items.imageUrl),
        pclTitle = PCLProductTitle(items.title),
        pclRecommendations = items.recommendations?.let { PCLRecommendedProducts(it) },
        pclCategories = PCLProductCategoryHierarchy(items.categories),
        status = items.status,
        pclAvailableFundsInfo = items.availableFundsInfo?.let { PCLProductAvailableFundsInfo(it) },
    )

    /**
     * Named arguments let this list follow a different order from the declaration without changing
     * the result. Every PCL field, including status, is passed back, so a value converted in and
     * then out keeps every field.
     */
    fun toProductOutletItems() = ProductOutletItems(
        productId = pclProductId.toDomain(),
        merchantId = pclMerchantId?.toDomain(),
        title = pclTitle.toProductTitle(),
        imageUrl = pclImageUrl.toImageUrl(),
        mainCategory = pclMainCategory.toProductCategory(),
        categories = pclCategories.toProductCategoryHierarchy(),
        creators = pclCreators.toProductCreators(),
        merchantsInfo = pclMerchantsInfo.toDomain(),
        outletOffers = pclOutletOffers.map { it.toOutletOffer() },
        status = status,
        availableFilters = pclAvailableFilters.map { it.toOutletFilter() },
        availableFundsInfo = pclAvailableFundsInfo?.toProductAvailableFundsInfo(),
        recommendations = pclRecommendations?.toRecommendedProducts()
    )
}
