package com.velvaren.syvazo.domain.box.analytics

/** A box that came into view, for analytics: where its products come from and its name. */
data class BoxDisplayedParams(
    val boxContentSource: ProductBoxSliderSource,
    val boxName: String,
)
