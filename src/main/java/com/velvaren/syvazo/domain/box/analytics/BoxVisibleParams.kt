/*
 * Holds the analytics data for a visible box product, with its position, box, slider, and optional
 * tab, campaign, correlation and Hadoop event details.
 */
package com.velvaren.syvazo.domain.box.analytics

import com.velvaren.syvazo.domain.box.BoxId
import com.velvaren.syvazo.domain.box.BoxProduct
import com.velvaren.syvazo.domain.box.TabId
import com.velvaren.syvazo.domain.empikanalytics.BoxHadoopEventData

/**
 * The first five fields are required; the rest default to null.
 */
data class BoxVisibleParams(
    val position: Int,
    val boxId: BoxId,
    val product: BoxProduct,
    val sliderSource: ProductBoxSliderSource,
    val sliderTitle: String,
    val tabId: TabId? = null,
    val slug: String? = null,
    val campaignId: String? = null,
    val campaignHash: String? = null,
    val correlationId: String? = null,
    val hadoopEventData: BoxHadoopEventData? = null
)
