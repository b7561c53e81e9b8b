package com.velvaren.syvazo.domain.box.analytics

import com.velvaren.syvazo.domain.analytics.ListType
import com.velvaren.syvazo.domain.box.BoxProduct

/** A product slider that came into view: its products, where they came from and what the list is. */
data class SliderDisplayedParams(
    val products: List<BoxProduct>,
    val source: ProductBoxSliderSource,
    val sliderTitle: String,
    val listType: ListType,
    val slug: String? = null,
    val variant: String? = null,
    val campaignId: String? = null,
    val campaignHash: String? = null,
)
