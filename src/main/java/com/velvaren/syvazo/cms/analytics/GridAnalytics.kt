package com.velvaren.syvazo.cms.analytics

import com.velvaren.syvazo.platformanalytics.GridBoxAnalytics
import com.velvaren.syvazo.ixlera.boxes.grid.analytics.IxleraGridBoxAnalytics

/**
 * Pairs the grid box tracker with its Ixlera counterpart.
 */
data class GridAnalytics(
    val gridBox: GridBoxAnalytics,
    val ixleraGridBox: IxleraGridBoxAnalytics
)
