/*
 * Logs a message bottom sheet's view and close with the same four parameters. Both are taken from
 * the analytics data through one helper.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal

import com.velvaren.syvazo.androidplatformanalytics.internal.util.EventLogger
import com.velvaren.syvazo.androidplatformanalytics.internal.util.log
import com.velvaren.syvazo.domain.analytics.BottomSheetMessageAnalyticsData
import com.velvaren.syvazo.platformanalytics.BottomSheetMessageAnalytics

/** Logs a message bottom sheet shown and closed, with its source, name and product. */
internal class BottomSheetMessageAnalyticsImpl(private val eventLogger: EventLogger) : BottomSheetMessageAnalytics {

    override fun onBottomSheetMessageShown(bottomSheetMessageAnalyticsData: BottomSheetMessageAnalyticsData) =
        eventLogger.log("bottom_sheet_message_view", *bottomSheetMessageAnalyticsData.params())

    override fun onBottomSheetMessageClosed(bottomSheetMessageAnalyticsData: BottomSheetMessageAnalyticsData) =
        eventLogger.log("bottom_sheet_message_close", *bottomSheetMessageAnalyticsData.params())

    /**
     * The product id and category name are unwrapped to their values. They are null when the data
     * has no product.
     */
    private fun BottomSheetMessageAnalyticsData.params() = arrayOf(
        "source" to source,
        "name" to name,
        "item_id" to productId?.value,
        "item_category" to productCategoryName?.value,
    )
}
