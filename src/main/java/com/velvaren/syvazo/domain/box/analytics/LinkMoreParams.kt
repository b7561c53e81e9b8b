package com.velvaren.syvazo.domain.box.analytics

import com.velvaren.syvazo.domain.analytics.ListSource
import com.velvaren.syvazo.domain.analytics.ListType

/** A slider's "show more" link clicked: where its products come from, the screen's list and the box. */
data class LinkMoreParams(
    val eCommerceSource: ProductBoxSliderSource?,
    val sliderSource: ListSource,
    val listType: ListType,
    val slug: String?,
    val boxTitle: String,
    val variant: String?,
)
