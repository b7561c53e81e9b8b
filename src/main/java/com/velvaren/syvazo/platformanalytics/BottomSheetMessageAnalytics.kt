/*
 * Declares shown and closed events for bottom sheet messages. Both take the same analytics data
 * object, so one value can describe a sheet from opening to closing.
 */
package com.velvaren.syvazo.platformanalytics

import com.velvaren.syvazo.domain.analytics.BottomSheetMessageAnalyticsData

interface BottomSheetMessageAnalytics {
    fun onBottomSheetMessageShown(bottomSheetMessageAnalyticsData: BottomSheetMessageAnalyticsData)
    fun onBottomSheetMessageClosed(bottomSheetMessageAnalyticsData: BottomSheetMessageAnalyticsData)
}
