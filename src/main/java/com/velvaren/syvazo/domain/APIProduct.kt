/*
 * Describes one product as it arrives in JSON, with each property bound to a key of the same
 * spelling through @Json, and a Moshi adapter generated at compile time reads and writes it. Every
 * property from id through priceInfoTooltip is non-null and has no default, so each of those keys
 * must be present with a non-null value or parsing fails. Every property from badge onward is
 * nullable and has a default, so a missing key gives null, or STANDARD for saleModel. Each nested
 * API type parses its own section of the payload.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Because this is a data class, the generated equals and hashCode compare the Array properties by
 * reference, not by content. Two products parsed from the same JSON are therefore not equal, since
 * each parse creates new array instances. The generated adapter uses a default only when a key is
 * missing. An explicit null for saleModel therefore gives null, not STANDARD.
 */
@JsonClass(generateAdapter = true)
data class APIProduct(
    @Json(name = "id")
    val id: String,
    @Json(name = "title")
    val title: String,
    @Json(name = "availableInStore")
    val availableInStore: Boolean,
    @Json(name = "buyBoxWinnerItems")
    val buyBoxWinnerItems: Array<APIBuyBoxWinnerItem>,
    @Json(name = "ribbons")
    val ribbons: Array<APIRibbon>,

    @Json(name = "creators")
    val creators: Array<APICreator>,

    @Json(name = "ratingDetails")
    val ratingDetails: APIRatingDetails,
    @Json(name = "ratingInfo")
    val ratingInfo: APIRatingInfo,

    @Json(name = "images")
    val images: APIProductImages,

    @Json(name = "shareLink")
    val shareLink: String,

    @Json(name = "mainCategory")
    val mainCategory: APIProductCategory,
    @Json(name = "categoryList")
    val categoryList: Array<APIProductCategory>,
    @Json(name = "status")
    val status: APIProductStatus,
    @Json(name = "isDigitalPurchaseSuspended")
    val isDigitalPurchaseSuspended: Boolean,

    @Json(name = "merchantsInfo")
    val merchantsInfo: APIMerchantsInfo,
    @Json(name = "priceInfoTooltip")
    val priceInfoTooltip: APITooltip,

    @Json(name = "badge")
    val badge: APIProductRibbon? = null,

    @Json(name = "buyBoxWinnerDetails")
    val buyBoxWinnerDetails: APIBuyBoxWinnerDetails? = null,

    @Json(name = "banner")
    val banner: APIProductBanner? = null,
    @Json(name = "variants")
    val variants: Array<APIVariant>? = null,
    @Json(name = "variantsList")
    val variantsList: Array<APIVariantsList>? = null,
    @Json(name = "currentOffer")
    val currentOffer: APICurrentOffer? = null,
    @Json(name = "otherOffersHeader")
    val otherOffersHeader: APIMarkupString? = null,
    @Json(name = "otherOffers")
    val otherOffers: Array<APIOtherOffer>? = null,

    @Json(name = "extensions")
    val extensions: Array<APIProductExtension>? = null,

    @Json(name = "saleModel")
    val saleModel: APIProductSaleModel? = APIProductSaleModel.STANDARD,

    @Json(name = "availableFundsInfo")
    val availableFundsInfo: APIProductAvailableFundsInfo? = null,

    @Json(name = "recommendations")
    val recommendations: APIProductRecommendations? = null,

    @Json(name = "virtualAccountAmount")
    val virtualAccountAmount: APIMoney? = null,

    @Json(name = "syvaZoRecommendation")
    val syvaZoRecommendation: APISyvaZoRecommendation? = null,

    @Json(name = "energyClass")
    val energyClass: APIProductEnergyClass? = null,

    @Json(name = "encouragingInfo")
    val encouragingInfo: APIEncouragingInfo? = null,

    @Json(name = "description")
    val description: APIProductDescription? = null,

    @Json(name = "details")
    val details: Array<APIProductDetailItem>? = null,

    @Json(name = "categoryProducts")
    val categoryProducts: APITitleBoxSliderContent? = null,

    @Json(name = "outletDetails")
    val outletDetails: APIProductOutletDetails? = null,

    @Json(name = "socialProofs")
    val socialProofs: Array<APISocialProof>? = null,

    @Json(name = "inAppProductDetails")
    val inAppProductDetails: APIDigitalInAppProductDetails? = null,

    @Json(name = "notice")
    val notice: APIProductNotice? = null,

    @Json(name = "installmentBanner")
    val installmentBanner: APIProductInstallmentBanner? = null
)
