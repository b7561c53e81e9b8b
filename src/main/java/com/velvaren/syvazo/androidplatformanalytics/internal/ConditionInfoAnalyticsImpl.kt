/*
 * Turns the two condition information sheet callbacks into named events on the EventLogger and
 * keeps no state between them.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal

import com.velvaren.syvazo.androidplatformanalytics.internal.util.EventLogger
import com.velvaren.syvazo.androidplatformanalytics.internal.util.log
import com.velvaren.syvazo.domain.bottomsheet.BottomSheetCloseType
import com.velvaren.syvazo.domain.conditioninfo.ConditionInfoSource
import com.velvaren.syvazo.platformanalytics.ConditionInfoAnalytics

/** Logs the condition information sheet shown and closed, with its row and source. */
internal class ConditionInfoAnalyticsImpl(private val eventLogger: EventLogger) : ConditionInfoAnalytics {

    override fun onConditionInfoShown(rowTitle: String, source: ConditionInfoSource) =
        eventLogger.log("condition_info_view", "title" to rowTitle, "source" to source)

    /**
     * Uses the same title and source keys as condition_info_view and adds close_type, so the view
     * and close events share their dimensions and the close also records how the sheet was
     * dismissed.
     */
    override fun onConditionInfoClosed(rowTitle: String, source: ConditionInfoSource, closeType: BottomSheetCloseType) =
        eventLogger.log("condition_info_close", "title" to rowTitle, "source" to source, "close_type" to closeType)
}
