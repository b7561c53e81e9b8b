package com.velvaren.syvazo.parcelabledomain.product

import android.os.Parcelable
import com.velvaren.syvazo.domain.product.Product
import com.velvaren.syvazo.domain.product.ProductSaleModel
import com.velvaren.syvazo.domain.product.ProductStatus
import com.velvaren.syvazo.parcelabledomain.PCLMarkupString
import com.velvaren.syvazo.parcelabledomain.PCLMoney
import com.velvaren.syvazo.parcelabledomain.PCLSocialProof
import com.velvaren.syvazo.parcelabledomain.instantpurchaserecommendations.PCLRecommendedProducts
import com.velvaren.syvazo.parcelabledomain.offer.PCLCurrentOffer
import com.velvaren.syvazo.parcelabledomain.offer.PCLOtherOffers
import com.velvaren.syvazo.parcelabledomain.product.apprecommendation.PCLSyvaZoRecommendation
import com.velvaren.syvazo.parcelabledomain.product.category.PCLProductCategory
import com.velvaren.syvazo.parcelabledomain.product.category.PCLProductCategoryHierarchy
import com.velvaren.syvazo.parcelabledomain.product.outlet.PCLProductOutletDetails
import com.velvaren.syvazo.parcelabledomain.tooltip.PCLTooltip
import kotlinx.parcelize.Parcelize

/**
 * The Parcelize plugin generates the parcel writing and the CREATOR from the primary constructor
 * properties only. Every property here must therefore be a type the plugin can write, and adding
 * or removing a property changes what is written and read at the same time.
 */
@Parcelize
data class PCLProduct(
    val pclId: PCLProductId,
    val pclTitle: PCLProductTitle,
    val pclMainCategory: PCLProductCategory,
    val availableInStore: Boolean,
    val pclBuyBoxWinnerDetails: PCLBuyBoxWinnerDetails?,
    val pclBuyBoxWinnerItems: List<PCLBuyBoxWinnerItem>,
    val pclBanner: PCLProductBanner?,
    val pclNotice: PCLProductNotice?,
    val pclInstallmentBanner: PCLProductInstallmentBanner?,
    val pclCreators: PCLProductCreators,
    val pclProductRatingInfo: PCLProductRatingInfo,
    val pclImages: PCLProductImages,
    val pclVariantsConfigList: List<PCLProductVariantsConfig>?,
    val pclCurrentOffer: PCLCurrentOffer?,
    val pclOtherOffersHeader: PCLMarkupString?,
    val pclOtherOffers: PCLOtherOffers,
    val pclShareLink: PCLProductShareLink,
    val pclExtensions: PCLProductExtensions,
    val pclCategories: PCLProductCategoryHierarchy,
    val pclRecommendations: PCLRecommendedProducts?,
    val status: ProductStatus,
    val saleModel: ProductSaleModel,
    val pclVirtualAccountAmount: PCLMoney?,
    val pclSyvaZoRecommendation: PCLSyvaZoRecommendation?,
    val pclProductEnergyClass: PCLProductEnergyClass?,
    val pclEncouragingInfo: PCLEncouragingInfo?,
    val description: String?,
    val pclDetailItems: List<PCLProductDetailItem>?,
    val pclCategoryProducts: PCLProductTitleBoxSliderContent?,
    val pclMerchantsInfo: PCLProductMerchantsInfo,
    val pclPriceInfoTooltip: PCLTooltip,
    val pclOutletDetails: PCLProductOutletDetails?,
    val pclSocialProofs: List<PCLSocialProof>?,
    val pclAvailableFundsInfo: PCLProductAvailableFundsInfo?,
) : Parcelable {

    // Builds the parcelable copy from a domain Product. Nullable sources go through ?.let or
    // ?.map, so a null input stays null instead of becoming a wrapper, and an empty list maps to
    // an empty list. buyBoxWinnerDetails is wrapped without a null check, so that property is
    // never null when built here even though its type allows null. The named arguments near the
    // end still sit in their own positions, which Kotlin accepts when named and positional
    // arguments are mixed in order.
    constructor(product: Product) : this(
        PCLProductId(product.id),
        PCLProductTitle(product.title),
        PCLProductCategory(product.mainCategory),
        product.availableInStore,
        PCLBuyBoxWinnerDetails(product.buyBoxWinnerDetails),
        product.buyBoxWinnerItems.map(::PCLBuyBoxWinnerItem),
        product.banner?.let(PCLProductBanner::fromDomain),
        product.notice?.let(::PCLProductNotice),
        product.installmentBanner?.let(::PCLProductInstallmentBanner),
        PCLProductCreators(product.creators),
        PCLProductRatingInfo(product.ratingInfo),
        PCLProductImages(product.images),
        product.variantsConfigList?.map(::PCLProductVariantsConfig),
        product.currentOffer?.let(::PCLCurrentOffer),
        product.otherOffersHeader?.let(::PCLMarkupString),
        PCLOtherOffers(product.otherOffers),
        PCLProductShareLink(product.shareLink),
        PCLProductExtensions(product.extensions),
        PCLProductCategoryHierarchy(product.categories),
        product.recommendations?.let(::PCLRecommendedProducts),
        product.status,
        product.saleModel,
        product.virtualAccountAmount?.let(::PCLMoney),
        product.syvaZoRecommendation?.let(::PCLSyvaZoRecommendation),
        product.energyClass?.let(::PCLProductEnergyClass),
        product.encouragingInfo?.let(::PCLEncouragingInfo),
        product.description,
        product.detailItems?.map(::PCLProductDetailItem),
        product.categoryProducts?.let(::PCLProductTitleBoxSliderContent),
        PCLProductMerchantsInfo(product.merchantsInfo),
        pclPriceInfoTooltip = PCLTooltip(product.priceInfoTooltip),
        product.outletDetails?.let(::PCLProductOutletDetails),
        pclSocialProofs = product.socialProofs?.map(::PCLSocialProof),
        pclAvailableFundsInfo = product.availableFundsInfo?.let(::PCLProductAvailableFundsInfo)
    )

    // Rebuilds the domain Product by calling each wrapper's conversion method, with ?. on nullable
    // wrappers so nulls carry over. Arguments are matched to Product's constructor by position,
    // and their order differs from this class's property order: description comes after the detail
    // items, and recommendations comes last. Any reordering in either class has to be checked
    // against the other. status and saleModel pass through unchanged here, as they do in the
    // constructor.
    fun toDomain(): Product =
        Product(
            pclId.toDomain(),
            pclTitle.toProductTitle(),
            pclMainCategory.toProductCategory(),
            availableInStore,
            pclBuyBoxWinnerDetails?.toDomain(),
            pclBuyBoxWinnerItems.map { it.toDomain() },
            pclBanner?.toProductBanner(),
            pclNotice?.toDomain(),
            pclInstallmentBanner?.toDomain(),
            pclCreators.toProductCreators(),
            pclProductRatingInfo.toDomain(),
            pclImages.toDomain(),
            pclVariantsConfigList?.map { it.toProductVariantsConfig() },
            pclCurrentOffer?.toDomain(),
            pclOtherOffersHeader?.toMarkupString(),
            pclOtherOffers.toOtherOffers(),
            pclShareLink.toDomain(),
            pclExtensions.toDomain(),
            pclCategories.toProductCategoryHierarchy(),
            status,
            saleModel,
            pclVirtualAccountAmount?.toMoney(),
            pclSyvaZoRecommendation?.toDomain(),
            pclProductEnergyClass?.toProductEnergyClass(),
            pclEncouragingInfo?.toDomain(),
            pclDetailItems?.map { it.toProductDetailItem() },
            description,
            pclCategoryProducts?.toProductTitleBoxSliderContent(),
            pclMerchantsInfo.toDomain(),
            pclPriceInfoTooltip.toDomain(),
            pclOutletDetails?.toProductOutletDetails(),
            pclSocialProofs?.map { it.toSocialProof() },
            pclAvailableFundsInfo?.toProductAvailableFundsInfo(),
            pclRecommendations?.toRecommendedProducts()
        )
}
