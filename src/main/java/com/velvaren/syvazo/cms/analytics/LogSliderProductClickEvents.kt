/*
 * Sends the analytics for one slider product click to up to three trackers: the select-product
 * tracker, one hadoop tracker chosen by the listing source, and the Ixlera product tracker.
 * logProductClick calls three private loggers in order. The hadoop and Ixlera loggers first check
 * the clicked item for their own event data or flag. The class has no fields beyond its injected
 * trackers, so separate calls do not depend on each other.
 */
package com.velvaren.syvazo.cms.analytics

import com.velvaren.syvazo.cms.mapper.toBoxClickParams
import com.velvaren.syvazo.cms.mapper.toItemClickParams
import com.velvaren.syvazo.domain.analytics.ListSource
import com.velvaren.syvazo.domain.box.PageName
import com.velvaren.syvazo.domain.box.analytics.BoxListingSource
import com.velvaren.syvazo.platformanalytics.SelectProductAnalytics
import com.velvaren.syvazo.platformempikanalytics.BoxHadoopAnalytics
import com.velvaren.syvazo.platformempikanalytics.SearchHadoopAnalytics
import com.velvaren.syvazo.ixlera.boxes.slider.analytics.IxleraProductBoxAnalytics
import com.velvaren.syvazo.ui.lists.slider.param.SliderProductClickParams

class LogSliderProductClickEvents(
    private val firebaseAnalytics: SelectProductAnalytics,
    private val searchHadoopEvents: SearchHadoopAnalytics,
    private val boxHadoopEvents: BoxHadoopAnalytics,
    private val ixleraAnalytics: IxleraProductBoxAnalytics
) {
    /**
     * The order is fixed, so an exception thrown by an earlier tracker stops the later events from
     * being sent.
     */
    fun logProductClick(
        params: SliderProductClickParams,
        boxSource: BoxListingSource,
        listSource: ListSource,
        pageName: PageName?
    ) {
        // The select-product event is always sent; the hadoop and Ixlera events depend on the
        // source and flags.
        logSelectProductEvent(params, boxSource, listSource, pageName)
        logListingSourceEvent(params, boxSource)
        logIxleraEvent(params, boxSource)
    }

    // Autocomplete clicks go to search analytics, all others to box analytics.
    private fun logListingSourceEvent(params: SliderProductClickParams, source: BoxListingSource) {
        if (source == BoxListingSource.SEARCH_AUTOCOMPLETE) {
            logSearchHadoopEvent(params)
        } else {
            logBoxHadoopEvent(params)
        }
    }

    private fun logSearchHadoopEvent(params: SliderProductClickParams) {
        // A null searchHadoopEventData sends nothing and no box event is sent instead, so such an
        // autocomplete click reaches neither hadoop tracker.
        params.clicked.searchHadoopEventData?.let { details ->
            searchHadoopEvents.autocompleteClickProduct(details)
        }
    }

    /**
     * Sends clickProductInBox only when boxHadoopEventData is present; otherwise nothing goes to
     * any hadoop tracker.
     */
    private fun logBoxHadoopEvent(params: SliderProductClickParams) {
        if (params.clicked.boxHadoopEventData != null) {
            params.clicked.boxHadoopEventData?.let { details ->
                boxHadoopEvents.clickProductInBox(details)
            }
        }
    }

    private fun logSelectProductEvent(
        params: SliderProductClickParams,
        boxSource: BoxListingSource,
        listSource: ListSource,
        pageName: PageName?
    ) {
        // pageName may be null and is handed to the mapper unchanged.
        val clickParams = params.toBoxClickParams(boxSource, listSource, pageName)
        firebaseAnalytics.trackBoxProductClicked(clickParams)
    }

    private fun logIxleraEvent(params: SliderProductClickParams, source: BoxListingSource) {
        // Ixlera receives the click only when the clicked item enables it.
        if (params.clicked.ixleraEnabled) {
            // Only the box source is used here, so listSource and pageName do not reach the Ixlera
            // event.
            val ixleraParams = params.toItemClickParams(source)
            ixleraAnalytics.trackProductClicked(ixleraParams)
        }
    }
}
