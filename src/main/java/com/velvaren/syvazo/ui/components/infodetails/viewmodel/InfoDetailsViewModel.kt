/*
 * Reports one info details sheet's showing and closing to analytics, each time passing the
 * analyticsData from the sheet's args.
 */
package com.velvaren.syvazo.ui.components.infodetails.viewmodel

import com.velvaren.syvazo.common.viewmodel.BaseViewModel
import com.velvaren.syvazo.platformanalytics.BottomSheetMessageAnalytics
import com.velvaren.syvazo.ui.components.infodetails.view.InfoDetailsSheetArgs

/** The info details sheet: its args, and its showing and closing tracked. */
class InfoDetailsViewModel(
    val args: InfoDetailsSheetArgs,
    private val analytics: BottomSheetMessageAnalytics,
) : BaseViewModel() {

    /**
     * Called by the view when the sheet appears; it sends the same analyticsData that onClosed
     * later sends.
     */
    fun onShown() {
        analytics.onBottomSheetMessageShown(args.analyticsData)
    }

    fun onClosed() {
        analytics.onBottomSheetMessageClosed(args.analyticsData)
    }
}
