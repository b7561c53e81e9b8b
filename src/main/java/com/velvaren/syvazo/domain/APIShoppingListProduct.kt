/*
 * Moshi model for one product in a shopping list, whose adapter is generated by codegen. The first
 * five properties are required, and the remaining six default to null when absent.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Because this is a data class, equals and hashCode compare the two Array properties by reference,
 * not by content.
 */
@JsonClass(generateAdapter = true)
data class APIShoppingListProduct(
    @Json(name = "productId")
    val productId: String,
    @Json(name = "title")
    val title: String,
    @Json(name = "imageUrl")
    val imageUrl: String,
    @Json(name = "creators")
    val creators: Array<APICreator>,
    @Json(name = "isDigitalPurchaseSuspended")
    val isDigitalPurchaseSuspended: Boolean,
    @Json(name = "subtitle")
    val subtitle: String? = null,
    @Json(name = "currentOffer")
    val currentOffer: APICurrentOffer? = null,
    @Json(name = "priceRibbon")
    val priceRibbon: APIPriceRibbon? = null,
    @Json(name = "mainCategory")
    val mainCategory: APIProductCategory? = null,
    @Json(name = "additionalProfits")
    val additionalProfits: Array<APIProductProfit>? = null,
    @Json(name = "productRating")
    val productRating: APIRating? = null

)
