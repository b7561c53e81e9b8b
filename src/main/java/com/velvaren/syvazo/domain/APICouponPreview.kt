package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The backend's CouponPreview as the JSON carries it. */
@JsonClass(generateAdapter = true)
data class APICouponPreview(
    @Json(name = "title") val title: APIMarkupString,
    @Json(name = "couponInfo") val couponInfo: Array<APICouponPreviewInfoItem>,
    @Json(name = "isActivationAvailable") val isActivationAvailable: Boolean,
    @Json(name = "areDetailsAvailable") val areDetailsAvailable: Boolean,
    @Json(name = "couponId") val couponId: APICouponId,
    @Json(name = "typeIds") val typeIds: Array<APICouponTypeId>,
    @Json(name = "imageUrl") val imageUrl: APIImageUrl? = null,
    @Json(name = "imageBackground") val imageBackground: APIColor? = null,
    @Json(name = "ribbon") val ribbon: APIRibbon? = null,
    @Json(name = "description") val description: APIMarkupString? = null,
    @Json(name = "tooltip") val tooltip: APITooltipDetails? = null,
)
