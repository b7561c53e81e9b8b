/*
 * Sends one slider box click to up to three analytics sinks. logClick passes the same params and
 * source to the Firebase, Hadoop and Ixlera helpers in that order, and each helper decides on its
 * own whether to send anything. Firebase receives the click mapped by toBoxClickParams, Hadoop
 * receives the item's own analytics product data, and Ixlera receives the output of
 * toIxleraBoxClickParams.
 */
package com.velvaren.syvazo.cms.analytics

import com.velvaren.syvazo.cms.mapper.toBoxClickParams
import com.velvaren.syvazo.cms.mapper.toIxleraBoxClickParams
import com.velvaren.syvazo.cms.viewmodel.params.BoxClickedParams
import com.velvaren.syvazo.domain.box.analytics.BoxListingSource
import com.velvaren.syvazo.platformanalytics.SelectProductAnalytics
import com.velvaren.syvazo.platformempikanalytics.ProductHadoopAnalytics
import com.velvaren.syvazo.ixlera.boxes.slider.analytics.IxleraProductBoxAnalytics

class LogSliderBoxItemClickedEvents(
    private val firebaseAnalytics: SelectProductAnalytics,
    private val hadoopAnalytics: ProductHadoopAnalytics,
    private val ixleraAnalytics: IxleraProductBoxAnalytics
) {
    /**
     * Firebase is always logged. Hadoop and Ixlera are logged only when the item enables them.
     * The calls run in this order.
     */
    fun logClick(
        params: BoxClickedParams,
        source: BoxListingSource
    ) {
        logFirebase(
            params = params,
            source = source
        )
        logHadoop(
            params = params,
            source = source
        )
        logIxlera(
            params = params,
            source = source
        )
    }

    private fun logFirebase(
        params: BoxClickedParams,
        source: BoxListingSource
    ) {
        val boxClickParams = params.toBoxClickParams(source = source)
        firebaseAnalytics.logSelectProduct(
            params = boxClickParams
        )
    }

    private fun logHadoop(
        params: BoxClickedParams,
        source: BoxListingSource
    ) {
        // Comparing with true makes a null isHadoopEnabled count as disabled, and nothing is
        // logged unless the product data is also non-null.
        val isHadoopAnalyticsEnabled = params.item.analyticsSettings.isHadoopEnabled == true
        val hadoopAnalyticsParams = params.item.analyticsProductData
        if (isHadoopAnalyticsEnabled && hadoopAnalyticsParams != null) {
            // Search autocomplete clicks use their own Hadoop event, and every other source falls
            // through to logProductClicked.
            when (source) {
                BoxListingSource.SEARCH_AUTOCOMPLETE -> hadoopAnalytics.logSearchAutocompleteProductClicked(
                    hadoopAnalyticsParams
                )
                else -> hadoopAnalytics.logProductClicked(hadoopAnalyticsParams)
            }
        }
    }

    private fun logIxlera(
        params: BoxClickedParams,
        source: BoxListingSource
    ) {
        // A null isIxleraBox is treated as not a Ixlera box.
        if (params.item.isIxleraBox == true) {
            // The Ixlera mapping runs only for Ixlera boxes, so other items never reach
            // toIxleraBoxClickParams.
            val ixleraParams = params.toIxleraBoxClickParams(source = source)
            ixleraAnalytics.logBoxClicked(ixleraParams)
        }
    }
}
