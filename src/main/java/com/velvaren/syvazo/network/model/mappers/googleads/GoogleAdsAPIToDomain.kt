package com.velvaren.syvazo.network.model.mappers.googleads

import com.velvaren.syvazo.domain.APIGoogleCustomNativeAdUnit
import com.velvaren.syvazo.domain.ads.gam.GoogleCustomNativeAdUnit

/** The ad unit of a box's custom native ad, as the API names it. */
fun APIGoogleCustomNativeAdUnit.toGoogleCustomNativeAdUnit() = GoogleCustomNativeAdUnit(
    adUnitId = adUnitId,
    templateId = templateId
)
