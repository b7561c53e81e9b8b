package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The backend's ProcessedCartOrder as the JSON carries it. */
@JsonClass(generateAdapter = true)
data class APIProcessedCartOrder(
    @Json(name = "title") val title: APIMarkupString,
    @Json(name = "subtitle") val subtitle: APIMarkupString,
    @Json(name = "merchant") val merchant: APIMerchant,
    @Json(name = "orderItemCount") val orderItemCount: APIProcessedCartOrderCount,
    @Json(name = "totalOrderCost") val totalOrderCost: APIMoney,
    @Json(name = "items") val items: Array<APIProcessedCartItem>,
    @Json(name = "orderPreviewType") val orderPreviewType: APIOrderType,
    @Json(name = "hasPremiumDiscountedDelivery") val hasPremiumDiscountedDelivery: Boolean,
    @Json(name = "orderLimit") val orderLimit: APIOrderLimit? = null,
    @Json(name = "cartPromotions") val cartPromotions: Array<APIOrderPromotionBanner>? = null,
    @Json(name = "freeDeliveryOrderValue") val freeDeliveryOrderValue: APIMoney? = null,
    @Json(name = "deliveryCostInfo") val deliveryCostInfo: APIDeliveryCostInfo? = null,
    @Json(name = "freeDeliveryInfo") val freeDeliveryInfo: APIFreeDeliveryInfo? = null,
    @Json(name = "freeDeliveryThreshold") val freeDeliveryThreshold: APIThresholdInfo? = null,
    @Json(name = "merchantUpsellDestinationUrl") val merchantUpsellDestinationUrl: String? = null,
    @Json(name = "mixedDeliveryTimeTooltip") val mixedDeliveryTimeTooltip: APITooltipDetails? = null,
)
