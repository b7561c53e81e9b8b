/*
 * Moshi's generated adapter builds one promotional product. Every field from id through status
 * must be present and non-null or parsing fails, while subtitle and each field after it become
 * null when the key is absent. The badge and ribbon fields share the APIProductRibbon type but are
 * read from separate keys.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velvaren.syvazo.domain.APIEnergyClassType
import com.velvaren.syvazo.domain.APIPriceRibbon
import com.velvaren.syvazo.domain.APIProductStatus

/**
 * Since creators, messages, badges and additionalProfits are arrays, the data class's generated
 * equals and hashCode compare them by reference, so two instances parsed from identical JSON are
 * not equal.
 */
@JsonClass(generateAdapter = true)
data class APIPromotionProduct(
    @Json(name = "id") val id: String,
    @Json(name = "cartItemId") val cartItemId: String,
    @Json(name = "title") val title: String,
    @Json(name = "mainCategory") val mainCategory: APIProductCategory,
    @Json(name = "imageUrl") val imageUrl: String,
    @Json(name = "thumbnails") val thumbnails: APIProductThumbnails,
    @Json(name = "productPrice") val productPrice: APIProductPrice,
    @Json(name = "currentPrice") val currentPrice: APIMoney,
    @Json(name = "rating") val rating: APIRating,
    @Json(name = "creators") val creators: Array<APICreator>,
    @Json(name = "messages") val messages: Array<APIMarkupString>,
    @Json(name = "deliveryPromise") val deliveryPromise: APIDeliveryPromise,
    @Json(name = "status") val status: APIProductStatus,
    @Json(name = "subtitle") val subtitle: String? = null,
    @Json(name = "badges") val badges: Array<APIProductBadge>? = null,
    @Json(name = "additionalProfits") val additionalProfits: Array<APIProductProfit>? = null,
    @Json(name = "badge") val badge: APIProductRibbon? = null,
    @Json(name = "ribbon") val ribbon: APIProductRibbon? = null,
    @Json(name = "priceRibbon") val priceRibbon: APIPriceRibbon? = null,
    @Json(name = "retailPriceDetails") val retailPriceDetails: APIRetailPriceDetails? = null,
    @Json(name = "retailPrice") val retailPrice: APIMoney? = null,
    @Json(name = "energyClassType") val energyClassType: APIEnergyClassType? = null,
    @Json(name = "energyClass") val energyClass: APIProductEnergyClass? = null)
