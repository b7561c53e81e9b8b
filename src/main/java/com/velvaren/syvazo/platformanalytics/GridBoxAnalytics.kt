/*
 * Declares click and show events for grid boxes, each reporting the box info together with the
 * listing source it appeared in.
 */
package com.velvaren.syvazo.platformanalytics

import com.velvaren.syvazo.domain.box.analytics.BoxListingSource
import com.velvaren.syvazo.domain.box.analytics.GridBoxInfo

interface GridBoxAnalytics {
    fun onGridBoxClicked(gridBoxInfo: GridBoxInfo, boxListingSource: BoxListingSource)
    fun onGridBoxShown(gridBoxInfo: GridBoxInfo, boxListingSource: BoxListingSource)
}
