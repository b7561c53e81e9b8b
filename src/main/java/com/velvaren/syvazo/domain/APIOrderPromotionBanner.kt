/*
 * Holds one order promotion banner as read from JSON. It has five required fields and four
 * optional ones that default to null when their keys are absent, and a generated Moshi adapter
 * converts it.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIOrderPromotionBanner (
	@Json(name = "id") val id: APIOrderPromotionId,
	@Json(name = "uid") val uid: APIOrderPromotionUid,
	@Json(name = "name") val name: APIMarkupString,
	@Json(name = "description") val description: APIMarkupString,
	@Json(name = "promotionThreshold") val promotionThreshold: APIThresholdInfo,
	@Json(name = "tooltip") val tooltip: APITooltipDetails? = null,
	@Json(name = "upsellDestinationUrl") val upsellDestinationUrl: String? = null,
	@Json(name = "productsTabs") val productsTabs: Array<APIOrderPromotionProductsTab>? = null,
	@Json(name = "couponCode") val couponCode: String? = null
){

}
