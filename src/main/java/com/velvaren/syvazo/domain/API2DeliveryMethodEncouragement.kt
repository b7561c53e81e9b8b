/*
 * Moshi-mapped payload for a delivery method encouragement: the encouragement content is required,
 * while the delivery method id, delivery point, distance text and reminder tooltip default to null
 * when the JSON omits them.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class API2DeliveryMethodEncouragement(
    @Json(name = "encouragementContent")
    val encouragementContent: APICartActionEncouragement,
    @Json(name = "deliveryMethodId")
    val deliveryMethodId: APIDeliveryMethodId? = null,
    @Json(name = "deliveryPoint")
    val deliveryPoint: APIDeliveryPointData? = null,
    @Json(name = "distance")
    val distance: String? = null,
    @Json(name = "callToActionReminder")
    val callToActionReminder: APITooltipDetails? = null
)
