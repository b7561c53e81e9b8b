/*
 * A request body that pairs the chosen gift card with optional cart, delivery, coupon and order
 * context. Only chosenGiftCard is required, and every other property defaults to null.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true has Moshi codegen produce the matching
 * APIChosenGiftCardValidateParamsJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class APIChosenGiftCardValidateParams(
	@Json(name = "chosenGiftCard") val chosenGiftCard: APIChosenGiftCard,
	@Json(name = "validatedGiftCards") val validatedGiftCards: Array<APIChosenGiftCard>? = null,
	@Json(name = "deliveryMethods") val deliveryMethods: Array<APIChosenDelivery>? = null,
	@Json(name = "cartDeliveryDetails") val cartDeliveryDetails: APICartDeliveryDetails? = null,
	@Json(name = "cartId") val cartId: String? = null,
	@Json(name = "coupon") val coupon: String? = null,
	@Json(name = "orderId") val orderId: String? = null
)
