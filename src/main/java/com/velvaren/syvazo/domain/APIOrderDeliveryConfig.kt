/*
 * Declares the delivery configuration of an order. Only deliveryMethods and
 * deliveryMethodSelectorEnabled are required, and the other ten properties default to null when
 * their keys are missing. Each property is bound to a JSON key of the same name.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi code generation builds the adapter for this class, with the same missing-key bit mask
 * handling for the defaulted properties.
 */
@JsonClass(generateAdapter = true)
data class APIOrderDeliveryConfig constructor(
    @Json(name = "deliveryMethods") val deliveryMethods: Array<APIOrderDeliveryMethod>,
    @Json(name = "deliveryMethodSelectorEnabled") val deliveryMethodSelectorEnabled: Boolean,
    @Json(name = "deliveryCost") val deliveryCost: APIMoney? = null,
    @Json(name = "favouriteDeliveryPoints") val favouriteDeliveryPoints: APIFavouriteDeliveryPoints? = null,
    @Json(name = "currentDeliveryMethodId") val currentDeliveryMethodId: APIDeliveryMethodId? = null,
    @Json(name = "currentDeliveryPointId") val currentDeliveryPointId: Int? = null,
    @Json(name = "messageSection") val messageSection: APIDeliveryMessageSection? = null,
    @Json(name = "savings") val savings: APIDeliverySavings? = null,
    @Json(name = "deliveryEncouragement") val deliveryEncouragement: API2DeliveryMethodEncouragement? = null,
    @Json(name = "storeDeliveryMethodEncouragementTitle") val storeDeliveryMethodEncouragementTitle: APIMarkupString? = null,
    @Json(name = "subscriptionEncouragement") val subscriptionEncouragement: APICartActionEncouragement? = null,
    @Json(name = "deliveryMethodRationales") val deliveryMethodRationales: Array<APIOrderDeliveryRationale>? = null,
)
