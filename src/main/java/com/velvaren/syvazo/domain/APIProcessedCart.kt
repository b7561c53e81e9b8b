/*
 * Holds a processed cart parsed by Moshi. The id, total cost, minimum delivery cost, orders and
 * installment-calculator flag are required. Coupon, savings, unavailable and updated items, info
 * point order, subscription offer and summary default to null when missing.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Because orders and the item lists are arrays, this data class's equals and hashCode compare them
 * by reference, not by contents.
 */
@JsonClass(generateAdapter = true)
public data class APIProcessedCart(
        @Json(name = "cartId") public val cartId: String,
        @Json(name = "totalCartCost") public val totalCartCost: APIMoney,
        @Json(name = "totalCartDeliveryMinCost") public val totalCartDeliveryMinCost: APIMoney,
        @Json(name = "orders") public val orders: Array<APIProcessedCartOrder>,
        @Json(name = "isInstallmentCalculatorVisible") public val isInstallmentCalculatorVisible:
                Boolean,
        @Json(name = "coupon") public val coupon: APIProcessedCartCoupon? = null,
        @Json(name = "subscriptionSavings") public val subscriptionSavings: APISubscriptionSavings?
                = null,
        @Json(name = "unavailableItems") public val unavailableItems:
                Array<APIUnavailableCartItem>? =
            null,
        @Json(name = "updatedItems") public val updatedItems: Array<APIUpdatedCartItem>? = null,
        @Json(name = "infoPointOrder") public val infoPointOrder: APIInfoPointOrder? = null,
        @Json(name = "subscriptionOffer") public val subscriptionOffer: APICartSubscriptionOffer?
                = null,
        @Json(name = "summary") public val summary: APICartSummary? = null
)
