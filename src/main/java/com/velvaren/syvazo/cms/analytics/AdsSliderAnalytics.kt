/*
 * Bundles a search tracker and a brand hadoop tracker into one value so they are passed together.
 */
package com.velvaren.syvazo.cms.analytics

import com.velvaren.syvazo.platformanalytics.SearchAnalytics
import com.velvaren.syvazo.platformempikanalytics.BrandHadoopAnalytics

data class AdsSliderAnalytics(
    val search: SearchAnalytics,
    val hadoop: BrandHadoopAnalytics
)
