/*
 * Builds the paged data sources of the search results list, passing each one the same caches,
 * repository, analytics and factories plus the current header entities. updateBoxViewEntities only
 * swaps the stored header, so a new header reaches the list once a new data source is created.
 */
package com.velvaren.syvazo.search.product.result.viewmodel.paging

import androidx.paging.DataSource
import com.velvaren.syvazo.domain.search.repository.SearchRepository
import com.velvaren.syvazo.platformanalytics.SearchAnalytics
import com.velvaren.syvazo.search.product.result.analytics.SearchBoxListingSourceFactory
import com.velvaren.syvazo.search.product.result.analytics.SearchPositionOrdersCache
import com.velvaren.syvazo.search.product.result.analytics.SearchResultsCache
import com.velvaren.syvazo.search.product.result.viewentity.AdsSliderBoxStateFactory
import com.velvaren.syvazo.search.product.result.viewmodel.SearchResultsArgs
import com.velvaren.syvazo.search.product.result.viewmodel.SearchResultsViewModel
import com.velvaren.syvazo.ui.lists.common.viewentities.RecyclableViewEntity
import com.velvaren.syvazo.ui.lists.product.ProductListItemFactory

/** Makes the results list's data sources, each with the box entities last given as its header. */
internal class SearchResultsPageKeyedDataSourceFactory(
    private val searchResults: SearchResultsCache,
    private val args: SearchResultsArgs,
    private val viewModel: SearchResultsViewModel,
    private val searchRepository: SearchRepository,
    private val searchPagingParams: SearchProductsPagingParams,
    private var headerViewEntities: List<RecyclableViewEntity>?,
    private val adsSliderBoxStateFactory: AdsSliderBoxStateFactory,
    private val searchAnalytics: SearchAnalytics,
    private val positionOrders: SearchPositionOrdersCache,
    private val adsBoxListingSourceFactory: SearchBoxListingSourceFactory,
    private val productListItemFactory: ProductListItemFactory,
) : DataSource.Factory<Int, RecyclableViewEntity>() {

    /**
     * Null is kept as is and turns into an empty header when a data source is made.
     */
    fun updateBoxViewEntities(viewEntities: List<RecyclableViewEntity>?) {
        headerViewEntities = viewEntities
    }

    /**
     * Called by the paging library for each new list generation, and each call returns a fresh
     * data source that shares this factory's caches.
     */
    override fun create(): DataSource<Int, RecyclableViewEntity> = SearchResultsPageKeyedDataSource(
        searchResults,
        args,
        viewModel,
        searchRepository,
        searchPagingParams,
        headerViewEntities.orEmpty(),
        adsSliderBoxStateFactory,
        searchAnalytics,
        positionOrders,
        adsBoxListingSourceFactory,
        productListItemFactory,
    )
}
