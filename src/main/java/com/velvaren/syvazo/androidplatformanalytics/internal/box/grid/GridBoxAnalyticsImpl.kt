/*
 * Sends grid-box view and click events. Both are built from one private helper, so they always
 * carry the same six parameters from the box info and the listing source.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal.box.grid

import com.velvaren.syvazo.androidplatformanalytics.internal.util.EventLogger
import com.velvaren.syvazo.androidplatformanalytics.internal.util.log
import com.velvaren.syvazo.domain.box.analytics.BoxListingSource
import com.velvaren.syvazo.domain.box.analytics.GridBoxInfo
import com.velvaren.syvazo.platformanalytics.GridBoxAnalytics

/** Logs a grid box shown and clicked, with the box and the listing it stands on. */
class GridBoxAnalyticsImpl(private val eventLogger: EventLogger) : GridBoxAnalytics {

    override fun onGridBoxClicked(gridBoxInfo: GridBoxInfo, boxListingSource: BoxListingSource) =
        eventLogger.log("grid_box_click", *gridBoxInfo.params(boxListingSource))

    override fun onGridBoxShown(gridBoxInfo: GridBoxInfo, boxListingSource: BoxListingSource) =
        eventLogger.log("grid_box_view", *gridBoxInfo.params(boxListingSource))

    /**
     * The array is spread with * into the logger's vararg. Values go in as they are, including the
     * BoxListingSource itself under "source".
     */
    private fun GridBoxInfo.params(source: BoxListingSource) = arrayOf(
        "source" to source,
        "content_source" to boxContentSource,
        "box_name" to boxName,
        "item_count" to itemCount,
        "item_name" to itemName,
        "url" to url,
    )
}
