/*
 * Holds one product line of an order as read from JSON, with each property bound to its JSON key;
 * the last three properties may be absent and then default to null.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true makes Moshi's code generator produce the
 * APIOrderProductDetailsJsonAdapter class that reads and writes this type.
 */
@JsonClass(generateAdapter = true)
data class APIOrderProductDetails(
    @Json(name = "id")
    val id: String,
    @Json(name = "quantity")
    val quantity: Int,
    @Json(name = "price")
    val price: APIMoney,
    @Json(name = "title")
    val title: String,
    @Json(name = "creators")
    val creators: Array<APICreator>,
    @Json(name = "categoryName")
    val categoryName: String,
    @Json(name = "imageUrl")
    val imageUrl: String,
    @Json(name = "returnReportedStatus")
    val returnReportedStatus: String? = null,
    @Json(name = "giftCardNumbers")
    val giftCardNumbers: Array<String>? = null,
    @Json(name = "itemConditionDescription")
    val itemConditionDescription: APIMarkupString? = null
)
