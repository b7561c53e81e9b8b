/*
 * Holds premium benefits data: a logotype image and an array of sections, read through Moshi.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APISubscriptionPremiumBenefits(
  @Json(name = "logotype") val logotype: APIImageUrl,
  @Json(name = "sections") val sections: Array<APISubscriptionPremiumBenefitsSection>
)
