/*
 * Supplies search result pages to the paged list as view entities: shared header items, an
 * optional ads slider followed by a listing header, then one row per product. The initial page is
 * built from cached init data when it exists, and otherwise fetched from the repository as page 0.
 * Each later page is fetched with the key the previous page returned, which is that result's
 * nextOffset. Every fetched or cached result is written to the results cache before its products
 * are mapped. The view model receives the item actions, product counts, list tracking, the store
 * tooltip and errors, and its lifecycle bounds each subscription through AutoDispose.
 */
package com.velvaren.syvazo.search.product.result.viewmodel.paging

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import androidx.paging.PageKeyedDataSource
import com.velvaren.syvazo.domain.box.AdsSliderBox
import com.velvaren.syvazo.domain.product.ProductEnergyClass
import com.velvaren.syvazo.domain.product.category.ProductCategoryId
import com.velvaren.syvazo.domain.productsearch.SearchProduct
import com.velvaren.syvazo.domain.productsearch.SearchProductsResult
import com.velvaren.syvazo.domain.search.model.SearchProductsParams
import com.velvaren.syvazo.domain.search.repository.SearchRepository
import com.velvaren.syvazo.domain.ui.tooltip.TooltipDetails
import com.velvaren.syvazo.extension.addIfNotNull
import com.velvaren.syvazo.network.extension.toResourceObservable
import com.velvaren.syvazo.network.model.Resource
import com.velvaren.syvazo.platformanalytics.SearchAnalytics
import com.velvaren.syvazo.search.product.result.analytics.SearchBoxListingSourceFactory
import com.velvaren.syvazo.search.product.result.analytics.SearchPositionOrdersCache
import com.velvaren.syvazo.search.product.result.analytics.SearchResultsCache
import com.velvaren.syvazo.search.product.result.viewentity.AdsSliderBoxStateFactory
import com.velvaren.syvazo.search.product.result.viewentity.AdsSliderBoxUiState
import com.velvaren.syvazo.search.product.result.viewentity.SearchResultsProductsListHeaderViewEntity
import com.velvaren.syvazo.search.product.result.viewmodel.SearchResultsArgs
import com.velvaren.syvazo.search.product.result.viewmodel.SearchResultsViewModel
import com.velvaren.syvazo.ui.lists.common.viewentities.RecyclableViewEntity
import com.velvaren.syvazo.ui.lists.product.ProductListItemActions
import com.velvaren.syvazo.ui.lists.product.ProductListItemFactory
import com.uber.autodispose.AutoDispose
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.rx2.rxSingle

/**
 * The Disposables returned by subscribe are not kept here because AutoDispose ends each
 * subscription with the view model.
 */
@SuppressLint("CheckResult")
internal class SearchResultsPageKeyedDataSource(
    private val searchResults: SearchResultsCache,
    private val args: SearchResultsArgs,
    private val viewModel: SearchResultsViewModel,
    private val searchRepository: SearchRepository,
    private val searchPagingParams: SearchProductsPagingParams,
    private val headerViewEntities: List<RecyclableViewEntity>,
    private val adsSliderBoxStateFactory: AdsSliderBoxStateFactory,
    private val searchAnalytics: SearchAnalytics,
    private val positionOrders: SearchPositionOrdersCache,
    private val adsBoxListingSourceFactory: SearchBoxListingSourceFactory,
    private val productListItemFactory: ProductListItemFactory,
) : PageKeyedDataSource<Int, RecyclableViewEntity>() {

    /**
     * The initial load reports a null previous key, so the list only grows forward and this is
     * never needed.
     */
    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, RecyclableViewEntity>,
    ) {
        /*Do nothing*/
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, RecyclableViewEntity>,
    ) {
        // The key is the nextOffset reported by the previous page and is sent to the repository as
        // the page. Header entities are passed empty so the header appears only at the top of the
        // first page.
        createRemoteProductsObservable(page = params.key)
            .`as`(AutoDispose.autoDisposable(viewModel))
            .subscribe { resource ->
                handleResult(
                    headerViewEntities = emptyList(),
                    searchResultResource = resource,
                    productsLoadedCallback = callback.asProductsLoadedCallback()
                )
            }
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, RecyclableViewEntity>,
    ) {
        // Besides delivering the page, this adapter tells the view model that a search result has
        // loaded.
        val callbackAdapter = callback.asInitialProductsLoadedCallback()

        // If products and initial paging params have been previously fetched, build initial page with cached data.
        // Otherwise fetch new products.
        searchPagingParams.initData?.let { data -> postInitialPage(data, callbackAdapter) }
            ?: createRemoteProductsObservable(page = 0)
                .`as`(AutoDispose.autoDisposable(viewModel))
                .subscribe { resource ->
                    resource.data?.ccReservationMessage?.let { details -> viewModel.showStoreTooltip(details) }
                    // Only this remote initial load passes isInitialLoad, which adds the ads
                    // slider and tracks that it was shown.
                    handleResult(
                        headerViewEntities = headerViewEntities,
                        searchResultResource = resource,
                        productsLoadedCallback = callbackAdapter,
                        isInitialLoad = true,
                    )
                }
    }

    /**
     * Data and error are checked separately. When the resource has no data, the callback is not
     * called for this load.
     */
    private fun handleResult(
        headerViewEntities: List<RecyclableViewEntity>,
        searchResultResource: Resource<SearchProductsResult>,
        productsLoadedCallback: (List<RecyclableViewEntity>, nextPageKey: Int?) -> Unit,
        isInitialLoad: Boolean = false,
    ) {
        searchResultResource.data?.let { result ->

            searchResults.cacheResults(
                categoryId = result.searchCategoryId,
                pagingParams = searchPagingParams,
                products = result.searchProducts,
                pageType = args.searchPageType,
                query = args.query,
            )

            // Do a tracking, if that's an initial ads slider box load
            result.adsSliderBox.takeIf { isInitialLoad }?.let { box -> trackAdsSliderShown(box) }

            // Binds this result's nextOffset as the next page key. A null offset tells paging
            // there are no more pages.
            val sendResultToDataSource: (List<RecyclableViewEntity>) -> Unit = { list ->
                productsLoadedCallback(list, result.pagingInfo.nextOffset)
            }

            val productsList = buildPageItems(result, headerViewEntities, isInitialLoad)
            sendResultToDataSource(productsList)
            // The offset of this page is passed with its products so list-view tracking can place
            // them after the earlier pages.
            viewModel.updateProductsCount(result.productsCount)
            viewModel.trackProductListView(result.searchProducts, result.pagingInfo.offset)
        }

        searchResultResource.error?.let { appError -> viewModel.showError(appError) }
    }

    /**
     * Adapts the later-page callback to the same function type as the initial one, so handleResult
     * serves both loads.
     */
    private fun LoadCallback<Int, RecyclableViewEntity>.asProductsLoadedCallback() = { dataSourceResult: List<RecyclableViewEntity>, nextPageKey: Int? ->
        onResult(dataSourceResult, nextPageKey)
    }

    /**
     * Reports a null previous key and only then marks the search result as loaded.
     */
    private fun LoadInitialCallback<Int, RecyclableViewEntity>.asInitialProductsLoadedCallback() = { dataSourceResult: List<RecyclableViewEntity>, nextPageKey: Int? ->
        onResult(dataSourceResult, /*previousPageKey*/ null, nextPageKey)
        viewModel.setSearchResultLoaded(true)
    }

    /**
     * Builds the first page from cached init data, whose ads slider state is already built. Unlike
     * handleResult, it does not track the slider, update the products count or track the list
     * view.
     */
    private fun buildInitialPage(
        productsLoadedCallback: (List<RecyclableViewEntity>, nextPageKey: Int?) -> Unit,
        data: SearchProductsPagingInitData,
    ) {
        val entities = mutableListOf<RecyclableViewEntity>()

        // Add common elements of header of search products
        entities.addAll(headerViewEntities)

        // Add ads slider on top of products list
        entities.addIfNotNull(data.adsSliderState)

        // If ads slider is displayed, add 'Listing' header
        if (data.adsSliderState != null) {
            // The listing header is added only when a slider precedes it, so it separates the
            // slider from the product rows.
            entities.add(SearchResultsProductsListHeaderViewEntity)
        }

        searchResults.cacheResults(
            categoryId = data.categoryId,
            pagingParams = searchPagingParams,
            products = data.products,
            pageType = args.searchPageType,
            query = args.query,
        )

        entities += data.products.map { product ->
            productListItemFactory.createProductItem(
                product = product,
                categoryId = data.categoryId,
                hasStore = viewModel.isStoreSearch(),
                actions = createItemActions(product, data.ratingLawDetails)
            )
        }

        // The next page key comes from the cached data, so paging resumes from where the earlier
        // fetch stopped.
        productsLoadedCallback(entities, data.nextPageKey)
    }

    /**
     * Example: an initial load with 2 header items, a slider box and 20 products gives 2 + 1 + 1 +
     * 20 = 24 entities. A later page of 20 products gives 20.
     */
    private fun buildPageItems(
        result: SearchProductsResult,
        headerViewEntities: List<RecyclableViewEntity>,
        isInitialLoad: Boolean,
    ): List<RecyclableViewEntity> {

        val productsList = mapProducts(result)
        val entities = mutableListOf<RecyclableViewEntity>()

        // Add header items: common elements of search products header
        entities.addAll(headerViewEntities)

        // Add ads slider on top of products list
        if (isInitialLoad) {
            // This is null when the result has no ads slider box, and then neither the slider nor
            // the listing header is added.
            val adsSliderState = createAdsSliderState(result, result.searchCategoryId)
            entities.addIfNotNull(adsSliderState)
            // If ads slider is displayed, add 'Listing' header
            if (adsSliderState != null) entities.add(SearchResultsProductsListHeaderViewEntity)
        }

        // Add products list
        entities.addAll(productsList)

        return entities
    }

    /**
     * Each product becomes one row tagged with the result's search category id. The store-search
     * flag is read from the view model for every product.
     */
    private fun mapProducts(result: SearchProductsResult): List<RecyclableViewEntity> {
        return result.searchProducts.map { product ->
            productListItemFactory.createProductItem(
                product = product,
                categoryId = result.searchCategoryId,
                hasStore = viewModel.isStoreSearch(),
                actions = createItemActions(product, result.ratingLawDetails)
            )
        }
    }

    /**
     * Returns null when there is no result or no slider box. Otherwise the factory builds the UI
     * state with the view model's slider actions.
     */
    private fun createAdsSliderState(
        result: SearchProductsResult?,
        searchCategoryId: ProductCategoryId?,
    ): AdsSliderBoxUiState? = result?.adsSliderBox?.let { box ->
        adsSliderBoxStateFactory.createUiState(
            actions = viewModel.boxActionsHandler.adsSliderBoxHandler.actions(),
            args = args,
            box = box,
            productCategoryId = searchCategoryId,
        )
    }

    private fun postInitialPage(
        data: SearchProductsPagingInitData,
        productsLoadedCallback: (List<RecyclableViewEntity>, nextPageKey: Int?) -> Unit,
    ) {
        // The cached page is posted to the main looper, so loadInitial returns before the page is
        // delivered on the main thread, the same thread the remote path observes on.
        Handler(Looper.getMainLooper()).post { buildInitialPage(productsLoadedCallback, data) }
    }

    /**
     * rxSingle runs the suspending repository search, toResourceObservable wraps its outcome in a
     * Resource, and observeOn moves handling and the view-model calls to the main thread.
     */
    private fun createRemoteProductsObservable(page: Int) =
        rxSingle { searchRepository.searchProducts(SearchProductsParams(searchPagingParams.searchParams, page)) }
            .toResourceObservable()
            .observeOn(AndroidSchedulers.mainThread())

    private fun trackAdsSliderShown(box: AdsSliderBox) {
        // Merchant names are collected one per slider product. Category names are flattened across
        // all slider products, so repeated categories stay in the list.
        searchAnalytics.trackSearchBoxListingShown(
            source = adsBoxListingSourceFactory.create(args),
            merchantsName = box.products.map { product -> product.merchant.name },
            categoriesName = box.products.flatMap { product -> product.categories }.map { category -> category.name.value },
        )
    }

    /**
     * Positions are looked up in the shared position-order cache, and the listing tooltip action
     * is null when the result has no rating law details.
     */
    private fun createItemActions(product: SearchProduct, ratingLawDetails: TooltipDetails?) = ProductListItemActions(
        positionOf = positionOrders::positionOf,
        onListingTooltipClick = ratingLawDetails.tooltipAction(),
        onEnergyClassInfoClick = product.energyClass.energyClassAction(),
        onDeliveryPromiseClick = viewModel::onDeliveryPromiseClick,
        onReserveProductClick = viewModel::onStoreProductClick,
        onRemoveProductClick = viewModel::removeFromCart,
        onAddProductClick = viewModel::buyNow,
        onProductIconClick = viewModel::openProduct,
        onSponsoredInfoClick = viewModel::onSponsoredAdInfoClick,
    )

    /**
     * The lambda captures the energy class as it is, null included, and passes it to the view
     * model when clicked.
     */
    private fun ProductEnergyClass?.energyClassAction(): () -> Unit = { viewModel.onEnergyClassInfoClick(this) }

    /**
     * With no tooltip details there is no click action, rather than one that does nothing.
     */
    private fun TooltipDetails?.tooltipAction() = if (this != null) ({ viewModel.onTooltipClick(this) }) else null
}
