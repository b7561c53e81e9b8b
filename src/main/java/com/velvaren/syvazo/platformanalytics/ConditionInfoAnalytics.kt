/*
 * Declares shown and closed events for condition info, keyed by row title and source. Closing also
 * reports how the bottom sheet was dismissed.
 */
package com.velvaren.syvazo.platformanalytics

import com.velvaren.syvazo.domain.bottomsheet.BottomSheetCloseType
import com.velvaren.syvazo.domain.conditioninfo.ConditionInfoSource

interface ConditionInfoAnalytics {
    fun onConditionInfoShown(rowTitle: String, source: ConditionInfoSource)
    fun onConditionInfoClosed(rowTitle: String, source: ConditionInfoSource, closeType: BottomSheetCloseType)
}
