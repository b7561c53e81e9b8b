package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The backend's SearchProduct as the JSON carries it. */
@JsonClass(generateAdapter = true)
data class APISearchProduct(
    @Json(name = "id") val id: String,
    @Json(name = "cartItemId") val cartItemId: String,
    @Json(name = "merchantId") val merchantId: Long,
    @Json(name = "title") val title: String,
    @Json(name = "mainCategory") val mainCategory: APIProductCategory,
    @Json(name = "imageUrl") val imageUrl: String,
    @Json(name = "thumbnails") val thumbnails: APIProductThumbnails,
    @Json(name = "ribbons") val ribbons: Array<APIRibbon>,
    @Json(name = "productPrice") val productPrice: APIProductPrice,
    @Json(name = "currentPrice") val currentPrice: APIMoney,
    @Json(name = "rating") val rating: APIRating,
    @Json(name = "creators") val creators: Array<APICreator>,
    @Json(name = "messages") val messages: Array<APIMarkupString>,
    @Json(name = "status") val status: APIProductStatus,
    @Json(name = "isDigitalPurchaseSuspended") val isDigitalPurchaseSuspended: Boolean,
    @Json(name = "categoryList") val categoryList: Array<APIProductCategory>? = null,
    @Json(name = "subtitle") val subtitle: String? = null,
    @Json(name = "ribbon") val ribbon: APIProductRibbon? = null,
    @Json(name = "priceRibbon") val priceRibbon: APIPriceRibbon? = null,
    @Json(name = "description") val description: APIMarkupString? = null,
    @Json(name = "additionalProfits") val additionalProfits: Array<APIProductProfit>? = null,
    @Json(name = "deliveryPromise") val deliveryPromise: APIDeliveryPromise? = null,
    @Json(name = "productAvailability") val productAvailability: APIProductInStoreAvailability? = null,
    @Json(name = "energyClass") val energyClass: APIProductEnergyClass? = null,
    @Json(name = "adsTooltip") val adsTooltip: APITooltip? = null,
    @Json(name = "adInfo") val adInfo: String? = null,
    @Json(name = "adsConfig") val adsConfig: APIAdsConfiguration? = null,
)
