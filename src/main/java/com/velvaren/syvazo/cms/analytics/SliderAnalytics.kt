package com.velvaren.syvazo.cms.analytics

import com.velvaren.syvazo.platformanalytics.AdsPlacementAnalytics
import com.velvaren.syvazo.platformanalytics.SliderBoxAnalytics
import com.velvaren.syvazo.platformanalytics.SubscriptionAnalytics
import com.velvaren.syvazo.platformempikanalytics.BoxHadoopAnalytics
import com.velvaren.syvazo.ixlera.boxes.slider.analytics.IxleraProductBoxAnalytics

/**
 * Product clicks go through logSliderProductClicked, which takes its own hadoop and Ixlera
 * trackers besides those held here.
 */
data class SliderAnalytics(
    val ads: AdsPlacementAnalytics,
    val hadoop: BoxHadoopAnalytics,
    val logSliderProductClicked: LogSliderProductClickEvents,
    val productBox: SliderBoxAnalytics,
    val subscription: SubscriptionAnalytics,
    val ixleraProductBox: IxleraProductBoxAnalytics
)
