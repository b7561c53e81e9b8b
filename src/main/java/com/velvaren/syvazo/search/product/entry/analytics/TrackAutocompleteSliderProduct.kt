/*
 * Reports products shown in the autocomplete slider to the search Hadoop analytics. track builds a
 * key for the product and skips it if the key is already recorded; otherwise it builds an event,
 * sends it, then records the key. Recorded keys persist across calls on one instance until
 * clearTracked empties them, after which the same products are reported again.
 */
package com.velvaren.syvazo.search.product.entry.analytics

import com.velvaren.syvazo.domain.empikanalytics.SearchHadoopEventData
import com.velvaren.syvazo.domain.empikanalytics.SearchPageType
import com.velvaren.syvazo.domain.product.analytics.ProductHolder
import com.velvaren.syvazo.platformempikanalytics.SearchHadoopAnalytics
import com.velvaren.syvazo.search.product.entry.view.ProductSearchArgs
import java.util.UUID

class TrackAutocompleteSliderProduct(
    private val analytics: SearchHadoopAnalytics
) {

    private val trackedHolders: MutableSet<ProductHolder> = mutableSetOf()

    fun clearTracked() {
        trackedHolders.clear()
    }

    // Each product is reported only once until the tracked set is cleared.
    fun track(params: Params) {
        val holder = createHolder(params)
        // The key is recorded only after sending, so if sending throws, the product stays unmarked
        // and a later call tries again.
        if (holder !in trackedHolders) {
            val data = buildEvent(params)
            analytics.autocompleteShowProduct(data)
            trackedHolders += holder
        }
    }

    private fun buildEvent(params: Params): SearchHadoopEventData {
        val productId = params.analyticsData.productId
        val index = params.analyticsData.index
        val adInfo = params.analyticsData.adInfo
        val adsConfig = params.analyticsData.adsConfig
        // An empty query is sent as null, and the category is null when the args carry no
        // analytics.
        val queryString = params.analyticsData.query.ifEmpty { null }
        val categoryId = params.args.analytics?.categoryId
        return SearchHadoopEventData(
            productId = productId,
            positionOrder = index,
            query = queryString,
            category = categoryId,
            pageType = SearchPageType.AUTOCOMPLETE,
            searchId = params.searchId,
            adInfo = adInfo,
            adsConfig = adsConfig,
        )
    }

    private fun createHolder(params: Params): ProductHolder {
        return ProductHolder(
            params.analyticsData.productId,
            params.analyticsData.adInfo != null
        )
    }

    data class Params(
        val analyticsData: ProductViewAnalyticsData,
        val args: ProductSearchArgs,
        val searchId: UUID?,
    )
}
