/*
 * Message banner for premium accounts; the banner is required, while its tooltip details are
 * optional and default to null.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIAccountPremiumMessageBannerDetails(
    @Json(name = "messageBanner")
    val messageBanner: APIMessageBanner,
    @Json(name = "messageBannerTooltipDetails")
    val messageBannerTooltipDetails: APITooltipActionDetails? = null
)
