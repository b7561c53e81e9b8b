package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The delivery cost section of an order: a title and the delivery methods' info. */
@JsonClass(generateAdapter = true)
data class APIDeliveryCostInfo(
    @Json(name = "title") val title: APIMarkupString,
    @Json(name = "deliveryMethodInfo") val deliveryMethodInfo: APIAvailableDeliveryMethodInfo
)
