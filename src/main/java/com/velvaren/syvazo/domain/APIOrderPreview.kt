/*
 * Holds an order preview that Moshi reads from JSON through a generated adapter keyed by the @Json
 * names. Nine properties are required, and only description and legal may be absent.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * description and legal default to null, so JSON that leaves them out still parses.
 */
@JsonClass(generateAdapter = true)
data class APIOrderPreview(
    @Json(name = "title")
    val title: APIMarkupString,
    @Json(name = "subtitle")
    val subtitle: APIMarkupString,

    @Json(name = "merchant")
    val merchant: APIMerchant,
    @Json(name = "itemsCount")
    val itemsCount: Int,
    @Json(name = "totalCost")
    val totalCost: APIMoney,
    @Json(name = "subscriptionRibbonAvailability")
    val subscriptionRibbonAvailability: Boolean,
    @Json(name = "deliveryConfig")
    val deliveryConfig: APIOrderDeliveryConfig,

    @Json(name = "orderPreviewType")
    val orderPreviewType: APIOrderType,
    @Json(name = "productsPreview")
    val productsPreview: Array<APIOrderProductPreview>,

    @Json(name = "description")
    val description: APIMarkupString? = null,

    @Json(name = "legal")
    val legal: APIOrderLegal? = null)
