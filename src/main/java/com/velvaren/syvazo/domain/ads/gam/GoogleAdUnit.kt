package com.velvaren.syvazo.domain.ads.gam

import java.io.Serializable

/** An ad unit of the Google ad manager that a box or banner shows. */
sealed interface GoogleAdUnit : Serializable {
    val adUnitId: String
}

/** A custom native ad unit: the unit and the template its ad is drawn with. */
data class GoogleCustomNativeAdUnit(
    override val adUnitId: String,
    val templateId: String,
) : GoogleAdUnit
