/*
 * Runs a product search results screen. It makes the initial search and later reloads, passes the
 * first page and the pages after it into a paged list, and derives loading, filter-shortcut and
 * suggested-category states for the UI. A search Scope opened at construction supplies
 * SearchUseCases, which hold the current search params and filters that most methods read back;
 * onCleared closes it. Every value set on searchResultsParams rebuilds the paged list, and new box
 * view entities invalidate the current page source. Store changes pass through StoreChangeTrigger
 * to a filter lookup, whose outcome either re-pages the results or reports an empty store.
 */
package com.velvaren.syvazo.search.product.result.viewmodel

import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.asFlow
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.velvaren.syvazo.cartstate.model.CartStateChanger
import com.velvaren.syvazo.cms.BoxActions
import com.velvaren.syvazo.cms.usecase.ToggleBoxProductInCart
import com.velvaren.syvazo.cms.usecase.slider.tab.TabsSliderCoordinator
import com.velvaren.syvazo.cms.viewmodel.BoxActionsHandler
import com.velvaren.syvazo.cms.viewmodel.BoxViewEntitiesProvider
import com.velvaren.syvazo.cms.viewmodel.CategoryParams
import com.velvaren.syvazo.common.energyclass.DownloadEnergyClass
import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.common.markup.toPlainText
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.navigation.SystemNavigator
import com.velvaren.syvazo.common.navigation.args.SponsoredAdInfoArgs
import com.velvaren.syvazo.common.navigation.args.SponsoredAdInfoItemArgs
import com.velvaren.syvazo.common.navigation.event.NavigationEvent
import com.velvaren.syvazo.common.navigation.event.OpenBoxSponsoredAdSheet
import com.velvaren.syvazo.common.navigation.event.ShowErrorSnackBar
import com.velvaren.syvazo.common.navigation.params.SelectProductParams
import com.velvaren.syvazo.common.navigation.params.SelectedProductInStore
import com.velvaren.syvazo.common.reactive.RxSingleObserver
import com.velvaren.syvazo.common.view.infopopupwidget.InfoPopUpWidgetViewEntity
import com.velvaren.syvazo.common.viewmodel.AutoDisposableViewModel
import com.velvaren.syvazo.domain.ads.AdScreen
import com.velvaren.syvazo.domain.analytics.BottomSheetMessageAnalyticsData
import com.velvaren.syvazo.domain.analytics.BottomSheetMessageSource
import com.velvaren.syvazo.domain.analytics.ListSource
import com.velvaren.syvazo.domain.analytics.search.SearchEvent
import com.velvaren.syvazo.domain.box.AdsSliderBox
import com.velvaren.syvazo.domain.box.BoxesList
import com.velvaren.syvazo.domain.empikanalytics.BoxPageType
import com.velvaren.syvazo.domain.empikanalytics.CartEventContext
import com.velvaren.syvazo.domain.empikanalytics.CartHadoopEventData
import com.velvaren.syvazo.domain.empikanalytics.SearchHadoopEventData
import com.velvaren.syvazo.domain.error.AppError
import com.velvaren.syvazo.domain.error.UnknownAppError
import com.velvaren.syvazo.domain.navigation.ClickEvent
import com.velvaren.syvazo.domain.navigation.SelectedProduct
import com.velvaren.syvazo.domain.offer.MerchantProductId
import com.velvaren.syvazo.domain.product.ProductEnergyClass
import com.velvaren.syvazo.domain.product.analytics.AddToCartSource
import com.velvaren.syvazo.domain.product.analytics.DeliveryPromiseSource
import com.velvaren.syvazo.domain.product.analytics.ProductInfoCardSource
import com.velvaren.syvazo.domain.product.category.ProductCategory
import com.velvaren.syvazo.domain.product.category.ProductCategoryId
import com.velvaren.syvazo.domain.product.category.ProductCategoryName
import com.velvaren.syvazo.domain.productsearch.LimitedSearchAvailability
import com.velvaren.syvazo.domain.productsearch.LimitedSearchAvailable
import com.velvaren.syvazo.domain.productsearch.LimitedSearchParams
import com.velvaren.syvazo.domain.productsearch.LimitedSearchUnavailable
import com.velvaren.syvazo.domain.productsearch.SearchProduct
import com.velvaren.syvazo.domain.productsearch.SearchProductsResult
import com.velvaren.syvazo.domain.productsearch.SearchSource
import com.velvaren.syvazo.domain.productsearch.SearchTriggerMetadata
import com.velvaren.syvazo.domain.purchase.cart.CartOperationResult
import com.velvaren.syvazo.domain.purchase.cart.LocalCartItem
import com.velvaren.syvazo.domain.scope.Scope
import com.velvaren.syvazo.domain.scope.ScopeFactory
import com.velvaren.syvazo.domain.search.facade.SearchUseCases
import com.velvaren.syvazo.domain.search.model.FilterSectionId
import com.velvaren.syvazo.domain.search.model.Filters
import com.velvaren.syvazo.domain.search.model.SearchParams
import com.velvaren.syvazo.domain.search.model.SearchResult
import com.velvaren.syvazo.domain.search.model.SuggestedCategories
import com.velvaren.syvazo.domain.search.analytics.model.FilterAnalyticsParams
import com.velvaren.syvazo.domain.search.model.buildCategoryPath
import com.velvaren.syvazo.domain.purchase.cart.CartOperationResult.Success
import com.velvaren.syvazo.ui.lists.common.viewentities.RecyclableViewEntity
import com.velvaren.syvazo.domain.search.repository.SearchRepository
import com.velvaren.syvazo.domain.search.scope.SearchScope
import com.velvaren.syvazo.domain.store.StoreId
import com.velvaren.syvazo.domain.ui.tooltip.TooltipDetails
import com.velvaren.syvazo.feature.filters.main.model.state.ItemToScrollUiState
import com.velvaren.syvazo.feature.filters.main.values.FilterSource
import com.velvaren.syvazo.feature.filters.model.SearchScopeArgs
import com.velvaren.syvazo.feature.filters.shortcut.filter.factory.FilterShortcutsSliderStateFactory
import com.velvaren.syvazo.feature.filters.shortcut.filter.state.FilterShortcutUiState
import com.velvaren.syvazo.feature.filters.shortcut.filter.state.FilterShortcutsSliderUiState
import com.velvaren.syvazo.feature.filters.shortcut.filter.state.SectionType
import com.velvaren.syvazo.feature.filters.shortcut.suggestion.factory.SuggestedCategoriesStateFactory
import com.velvaren.syvazo.feature.filters.shortcut.suggestion.state.SuggestedCategoriesUiState
import com.velvaren.syvazo.infopopup.widget.InfoPopUpWidgetProvider
import com.velvaren.syvazo.instantpurchase.view.SearchProductInstantPurchaseArgs
import com.velvaren.syvazo.lifecycle.VelvarenLiveData
import com.velvaren.syvazo.lifecycle.VelvarenLiveEvent
import com.velvaren.syvazo.network.model.asAppError
import com.velvaren.syvazo.platformempikanalytics.SearchSessionTracker
import com.velvaren.syvazo.search.product.result.analytics.SearchBoxListingSourceFactory
import com.velvaren.syvazo.search.product.result.analytics.SearchPositionOrdersCache
import com.velvaren.syvazo.search.product.result.analytics.SearchResultsCache
import com.velvaren.syvazo.search.product.result.analytics.TrackDisplaySearchProduct
import com.velvaren.syvazo.search.product.result.analytics.VisibleProductIndexCalculator
import com.velvaren.syvazo.search.product.result.model.FilterShortcutScrollCommand
import com.velvaren.syvazo.search.product.result.model.SearchStoreSetState
import com.velvaren.syvazo.search.product.result.model.SearchStoreState
import com.velvaren.syvazo.search.product.result.model.SearchStoreUnsetState
import com.velvaren.syvazo.search.product.result.viewentity.AdsSliderBoxStateFactory
import com.velvaren.syvazo.search.product.result.viewentity.AdsSliderBoxUiState
import com.velvaren.syvazo.search.product.result.viewentity.SearchResultsViewEntity
import com.velvaren.syvazo.search.product.result.viewmodel.analytics.SearchResultsAnalytics
import com.velvaren.syvazo.search.product.result.viewmodel.analytics.toSearchEvent
import com.velvaren.syvazo.search.product.result.viewmodel.events.EmptyStoreEvent
import com.velvaren.syvazo.search.product.result.viewmodel.events.FiltersShortcutEvent
import com.velvaren.syvazo.search.product.result.viewmodel.events.SearchResultsEvent
import com.velvaren.syvazo.search.product.result.viewmodel.paging.SearchProductsPagingInitData
import com.velvaren.syvazo.search.product.result.viewmodel.paging.SearchProductsPagingParams
import com.velvaren.syvazo.search.product.result.viewmodel.paging.SearchResultsPageKeyedDataSourceFactory
import com.velvaren.syvazo.search.product.result.viewmodel.trigger.StoreChangeTrigger
import com.velvaren.syvazo.ui.components.tooltip.details.TooltipDetailsViewEntityFactory
import com.velvaren.syvazo.ui.lists.product.ProductListItemFactory
import com.velvaren.syvazo.userstate.UserStateChanger
import com.velvaren.syvazo.userstate.UserStateHolder
import com.velvaren.syvazo.userstate.store.ContextStoreHolder
import com.uber.autodispose.AutoDispose
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import kotlin.properties.Delegates

internal class SearchResultsViewModel(
    private val searchBoxListingSource: SearchBoxListingSourceFactory,
    private val appNavigator: AppNavigator,
    private val args: SearchResultsArgs,
    private val scopeArgs: SearchScopeArgs,
    private val cartStateChanger: CartStateChanger,
    private val toggleBoxProductInCart: ToggleBoxProductInCart,
    private val contextStoreHolder: ContextStoreHolder,
    private val downloadEnergyClass: DownloadEnergyClass,
    private val categorySliderFactory: SuggestedCategoriesStateFactory,
    private val factory: FilterShortcutsSliderStateFactory,
    private val infoPopUpWidgetProvider: InfoPopUpWidgetProvider,
    private val positionOrders: SearchPositionOrdersCache,
    private val resources: SearchResultsResources,
    private val searchRepository: SearchRepository,
    private val searchResults: SearchResultsCache,
    private val adsSliderBoxStateFactory: AdsSliderBoxStateFactory,
    private val searchSessionTracker: SearchSessionTracker,
    private val storeChangeTrigger: StoreChangeTrigger,
    private val systemNavigator: SystemNavigator,
    private val trackDisplaySearchProduct: TrackDisplaySearchProduct,
    private val userStateChanger: UserStateChanger,
    private val userStateHolder: UserStateHolder,
    private val visibleProductIndexCalculator: VisibleProductIndexCalculator,
    private val adsBoxListingSourceFactory: SearchBoxListingSourceFactory,
    private val productListItemFactory: ProductListItemFactory,
    private val analytics: SearchResultsAnalytics,
    private val tabsCoordinator: TabsSliderCoordinator,
    private val scopeFactory: ScopeFactory,
) : AutoDisposableViewModel(), KoinComponent, DefaultLifecycleObserver {

    // Filter shortcut the user last opened, with its scroll offset. It is set by shortcut clicks
    // or from incoming category args, and is handed on to a category listing opened from a
    // suggested category.
    private var itemToScroll: ItemToScrollUiState? = null

    // Category ids of the filter category path as they were when the initial result was shown. It
    // stays null until then, so haveCategoriesChanged reports false before any result.
    private var previousCategoryIds: List<Any?>? = null

    // the latest factory created for the paged list
    private var dataSourceFactory: SearchResultsPageKeyedDataSourceFactory? = null

    // Opened at once because filtersState and the first init block pull SearchUseCases from it
    // during construction; closed in onCleared. Its id is passed along with the filter, category
    // and section sheet events.
    private val scope: Scope<SearchScope> = scopeFactory.createScope(scopeArgs.orCreateScopeId, SearchScope::class)
        .also { it.open() }

    // Lazy, but first read during construction by filtersState. By then scope is already
    // initialised, because Kotlin initialises properties in declaration order.
    private val searchUseCases: SearchUseCases by lazy { scope.get<SearchUseCases>() }

    // Taken once from the launch args. Store changes and suggested-category listings reuse this
    // value, not the query in the current params.
    private val query: String? = args.toSearchParams().query
    // True only when the screen was launched from a quick category selection. onFiltersChanged
    // clears it once the category path differs from the initial one, and no code sets it back. Its
    // value feeds filterAnalyticsParams.
    private var openedByCategory: Boolean = (args as? ProductSearchCategoryResultArgs)?.isQuickCategorySelected ?: false
    private val directSearch: Boolean = args.isDirectSearch

    // Screen state. The first init block sets it once and later changes replace it through copy,
    // so every later read of value depends on that first set.
    val viewEntity = VelvarenLiveData<SearchResultsViewEntity>()

    // One-shot events for the view: an empty-store notice, a confirmed removal from cart, and a
    // confirmed buy-now add carrying the args for the instant purchase screen.
    val emptyStoreEvent = VelvarenLiveEvent<EmptyStoreEvent>()
    val removedFromCartEvent = VelvarenLiveEvent<ClickEvent>()
    val instantPurchaseEvent = VelvarenLiveEvent<SearchProductInstantPurchaseArgs>()

    // Holds at most one pending scroll request. A newer request replaces an unconsumed older one,
    // so only the latest is applied when loading next ends.
    private val scrollCommands = Channel<FilterShortcutScrollCommand>(
        capacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    // Rendezvous channel. send launches one coroutine per event, and that coroutine waits until
    // navigationEvents is collected, so events raised before the view collects (such as
    // CloseBottomSheets from init) wait instead of failing.
    private val navigationChannel = Channel<NavigationEvent>()
    val navigationEvents: Flow<NavigationEvent> = navigationChannel.receiveAsFlow()

    // True from the moment a store change is triggered until its filter lookup returns a result.
    private val isChangingStore = MutableStateFlow(false)

    // Emits only when the loaded flag flips, not on every copy of viewEntity.
    private val isWaitingForResults: Flow<Boolean> = viewEntity.asFlow()
        .map { entity -> !entity.isSearchResultLoaded }
        .distinctUntilChanged()

    // Loading while results are pending or a store change is in flight. For example, loaded
    // results (false) during a store change (true) give true.
    private val isLoading: Flow<Boolean> =
        combine(isWaitingForResults, isChangingStore) { waitingForResults, changingStore ->
            waitingForResults or changingStore
        }

    private val filtersShortcutChannel = Channel<FiltersShortcutEvent>()
    val filtersShortcutEvents: Flow<FiltersShortcutEvent> = filtersShortcutChannel.receiveAsFlow()

    // Null filters are skipped, so the slider stays Loading until the first filter sections
    // arrive; after that, each change of sections or loading rebuilds it. Eagerly keeps value
    // current with no collector, which lets maintainFiltersShortcutsScroll read it directly.
    val filtersState: StateFlow<FilterShortcutsSliderUiState> = combine(
        searchUseCases.observeFilters.observe().filterNotNull().map { filters -> filters.filterSections },
        isLoading,
    ) { sections, loading ->
        factory.createState(sections, loading)
    }.stateIn(
        viewModelScope, SharingStarted.Eagerly,
        FilterShortcutsSliderUiState.Loading
    )

    // Null until a search result arrives; updateSearchResult then replaces it with each result's
    // suggested categories.
    private val suggestedCategoriesResult = MutableStateFlow<SuggestedCategories?>(null)
    val suggestedCategoriesState: StateFlow<SuggestedCategoriesUiState?> =
        combine(suggestedCategoriesResult, isLoading) { categories, loading ->
            categorySliderFactory.createState(categories, loading)
        }.stateIn(
            viewModelScope, SharingStarted.Eagerly,
            SuggestedCategoriesUiState.Loading
        )

    // Built during construction with this view model and send as its navigation sink.
    // createBoxActions adds per-result category params to it, and onCleared resets its tabs.
    val boxActionsHandler: BoxActionsHandler = BoxActionsHandler(
        analytics.boxAnalytics,
        searchBoxListingSource.create(args),
        this,
        true,
        ListSource.SEARCH,
        ::send,
        tabsCoordinator = tabsCoordinator,
        toggleBoxProductInCart = toggleBoxProductInCart,
    )

    // Holds the energy class downloads; cleared in onCleared.
    private val disposables = CompositeDisposable()

    // Resolved through Koin on first use, with the destination category id and this view model as
    // parameters. The second init block is the first to touch it.
    private val boxViewEntitiesProvider: BoxViewEntitiesProvider by inject { boxProviderParameters() }

    // Each new value rebuilds the paged list through pagedProducts. It is set from a shown or
    // reloaded result, and copied with new filters after a store change.
    private val searchResultsParams = VelvarenLiveData<SearchResultsParams>()

    // Reading this before its first assignment throws. updateSearchResult and updateProductsCount
    // each assign it before they read it.
    private var productsCount: Int by Delegates.notNull()

    // Mirrors the widget stream from infoPopUpWidgetProvider on the main thread.
    val infoPopUpWidget = VelvarenLiveData<InfoPopUpWidgetViewEntity>()

    // Runs before pagedProducts and boxesObserver are initialised, because initialisers and init
    // blocks run in source order. It only touches members declared above it.
    init {
        closeBottomSheets()
        // Queues a scroll to the filter passed in from a previous listing. It is applied once
        // loading first ends while the shortcuts have content.
        restoreItemToScroll()

        val params = args.toSearchParams()
        // Stores the launch params in the scope, where searchProducts, filter loading and
        // analytics read them. This must happen before loadInitialSearchResult.
        searchUseCases.updateSearchParams(params)
        // A query takes priority over the args label for the title; topBarTitle later refines the
        // title from the result.
        val label = params.query?.toLabel() ?: args.label

        viewEntity.setValue(
            SearchResultsViewEntity(
                params.query,
                topBarTitleLabel = label,
            )
        )
    }

    // For every new params value, results are first marked not loaded. Then a fresh data source
    // factory is built (createDataSourceFactory also stores it in dataSourceFactory) along with a
    // new LiveData of pages. Pages hold 15 items, the next page is requested when 5 items from the
    // end are shown, and placeholders are off, so the list contains only loaded items.
    val pagedProducts = searchResultsParams.switchMap { params ->
        setSearchResultLoaded(isSearchResultLoaded = false)
        val pagingFactory = createDataSourceFactory(params)
        val pagedListConfig =
            PagedList.Config.Builder().setPrefetchDistance(5)
                .setPageSize(15).setEnablePlaceholders(false).build()
        LivePagedListBuilder(pagingFactory, pagedListConfig).build()
    }

    // When boxes reload, the latest factory receives the new entities and the current data source
    // is invalidated, so paging creates a new source that includes them. Before any paged list
    // exists, the invalidate is skipped.
    private val boxesObserver = Observer<List<RecyclableViewEntity>> { viewEntities ->
        dataSourceFactory?.updateBoxViewEntities(viewEntities)
        pagedProducts.value?.dataSource?.invalidate()
    }

    init {
        // observeForever needs no lifecycle owner, so this observer stays attached until onCleared
        // removes it.
        boxViewEntitiesProvider.entities.observeForever(boxesObserver)

        observeInfoPopUpWidget()

        observeChangeStore()
        // Starts the collector that consumes queued scroll commands; a command queued earlier by
        // restoreItemToScroll stays buffered until then.
        maintainFiltersShortcutsScroll()
    }

    // Runs the filter search in the view model scope. Its filters reach filtersState through
    // observeFilters and are not handled here.
    private fun loadFilters(params: SearchParams) {
        searchUseCases.searchFilters(params).launchIn(viewModelScope)
    }

    // Used after filters change. Unlike loadInitialSearchResult it always starts a new session and
    // marks the list as loading. Its results go to onReloadResult, which skips the destination and
    // direct-product handling.
    fun reloadSearchResult() {
        setSearchResultLoaded(isSearchResultLoaded = false)
        clearAnalyticsCaches()
        searchSessionTracker.resetSession()
        searchUseCases.searchProducts()
            .onEach(::onReloadResult)
            .launchIn(viewModelScope)
    }

    // Reached only from the initial search path. It records the category path ids here so that
    // later filter changes can be compared with them, and hides the info widget. It then tracks
    // the result, updates the header and hands the first page to paging.
    private fun showSearchResult(searchResult: SearchResult) {
        val searchParams = searchUseCases.getSearchParams.getSearchParams()

        previousCategoryIds = selectedCategoryIds()
        infoPopUpWidgetProvider.hideWidget()

        trackSearchResult(result = searchResult, searchParams = searchParams)
        updateSearchResult(searchResult)

        searchResultsParams.setValue(createSearchResultsParams(searchResult, searchParams))
    }

    // Consumes at most one command per call and returns when none is pending. A ScrollToItem whose
    // key is not among the current shortcuts is consumed but scrolls nothing.
    private fun scrollFilterShortcuts(contentState: FilterShortcutsSliderUiState.Content) {
        val filterShortcutScrollCommand = scrollCommands.tryReceive().getOrNull() ?: return

        when (filterShortcutScrollCommand) {
            is FilterShortcutScrollCommand.ScrollToItem -> contentState.shortcuts.scrollToItem(
                filterShortcutScrollCommand.scrollToItem,
            )

            is FilterShortcutScrollCommand.ScrollToStart -> scrollTo(itemIndex = 0, extraOffset = 0)
        }
    }

    // The offset is sent negated: an item remembered at offset 24 produces an event with its index
    // and -24.
    private fun scrollTo(itemIndex: Int, extraOffset: Int) {
        viewModelScope.launch {
            filtersShortcutChannel.send(FiltersShortcutEvent.ScrollToShortcut(itemIndex, -extraOffset))
        }
    }

    // Only a Success result triggers tracking and removedFromCartEvent; an Error result shows its
    // message in a snackbar. The subscription is bound to this view model through AutoDispose.
    fun removeFromCart(product: SearchProduct, index: Int) {
        cartStateChanger.removeItemById(product.cartItemId)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe(
                RxSingleObserver.create { cartOperationResult: CartOperationResult<*> ->
                    if (cartOperationResult is Success) {
                        trackRemoveFromCart(index, product)
                        removedFromCartEvent.emit(ClickEvent())
                    }
                    if (cartOperationResult is CartOperationResult.Error) {
                        send(ShowErrorSnackBar(cartOperationResult.message))
                    }
                }
            )
    }

    // False until the initial result has stored previousCategoryIds. After that it is true when
    // the current path ids differ, for example [a, b] before and [a] now.
    private fun haveCategoriesChanged(): Boolean = previousCategoryIds?.let { previousLoadedCategories ->
        previousLoadedCategories != selectedCategoryIds()
    } ?: false

    private fun closeBottomSheets() {
        send(SearchResultsEvent.CloseBottomSheets)
    }

    // Flips the loaded flag. If results were loaded, the flag becomes false, the store params go
    // into the scope, and updateFilters re-pages with the store's filters. If they were not
    // loaded, the flag just becomes true and nothing is re-paged.
    private fun applyStoreFilters(searchFilters: Filters, searchParams: SearchParams) {
        val isSearchResultLoaded = viewEntity.value.isSearchResultLoaded
        viewEntity.setValue(viewEntity.value.copy(isSearchResultLoaded = !isSearchResultLoaded))

        if (isSearchResultLoaded) {
            searchUseCases.updateSearchParams(searchParams)
            updateFilters(searchFilters)
        }
    }

    // Only LimitedProductSearchDestinationResultsArgs counts as a limited search; the result is
    // used in no-results tracking.
    private fun isLimitedSearch(): Boolean = args is LimitedProductSearchDestinationResultsArgs

    // Does nothing outside a store search. The click origin is looked up through the product's
    // recorded list position, so it is null when nothing was cached for that position.
    fun onStoreProductClick(selectedProduct: SearchProduct) {
        val store = args.store ?: return
        val currentSearchOrigin = searchOrigin(selectedProduct)

        appNavigator.openStoreProductReservation(
            SelectedProductInStore(selectedProduct.id, store, selectedProduct.productPrice),
            isStoreSearch(),
            currentSearchOrigin,
        )

        analytics.storeAnalytics.trackStoreProductClicked(
            selectedProduct.id,
            store,
            isStoreSearch(),
        )

        trackStoreProductOrigin(currentSearchOrigin)
    }

    // Reports the empty store, then loads filters for the same params without the store id.
    private fun onEmptyStore(searchParams: SearchParams) {
        emptyStoreEvent.emit(EmptyStoreEvent)
        loadFilters(searchParams.withoutStoreId())
    }

    fun isDirectSearch(): Boolean = directSearch

    // Remembers the item only if its key is among the visible items. Otherwise itemToScroll keeps
    // its previous value and no scroll is queued.
    private fun rememberItemToScroll(item: FilterShortcutUiState.Section, visibleItems: List<ItemToScrollUiState>) {
        val state = visibleItems.firstOrNull { itemToScrollUiState ->
            itemToScrollUiState.key == item.key
        } ?: return
        itemToScroll = state
        scrollCommands.trySend(FilterShortcutScrollCommand.ScrollToItem(state))
    }

    fun isStoreSearch(): Boolean = args.store != null

    // Null when the args carry no label.
    private fun listingLabelText(): String? = args.label?.let { label ->
        resources.formatLabel(label)
    }

    // Direct searches keep the running search session; every other launch starts a new one.
    // Results go to onInitialSearchResult.
    fun loadInitialSearchResult() {
        clearAnalyticsCaches()
        if (!args.isDirectSearch) {
            searchSessionTracker.resetSession()
        }

        searchUseCases.searchProducts()
            .onEach(::onInitialSearchResult)
            .launchIn(viewModelScope)
    }

    // Null unless the args carry analytics data. The boolean passed on is true only when exactly
    // one product was found.
    private fun createSearchEvent(
        source: SearchSource?,
        productsCount: Int,
    ): SearchEvent? = (args as? SearchArgsWithAnalytics)?.analyticsData?.let { searchAnalyticsData ->
        searchAnalyticsData.toSearchEvent(productsCount == 1, source)
    }

    // A missing query is reported as an empty string, and the source is chosen by addToCartSource.
    private fun trackAddToCart(index: Int, product: SearchProduct) {
        analytics.addToCartAnalytics.onSearchProductAdded(
            product,
            index,
            query.orEmpty(),
            searchTriggerMetadata(),
            filterAnalyticsParams(),
            addToCartSource(product),
        )
    }

    // boxesList is not read here; the actions differ only by the result's category params and the
    // listing label.
    private fun createBoxActions(boxesList: BoxesList, searchResult: SearchResult): BoxActions =
        boxActionsHandler.withParams(createCategoryParams(searchResult))
            .withScreenContext(screenName = listingLabelText())
            .buildActions()

    // Reports nothing when no origin is cached for that index.
    private fun trackSelectProductOrigin(index: Int) {
        val searchOrigin = searchResults.get(index)
        if (searchOrigin != null) {
            analytics.searchHadoopAnalytics.displayProductFromSearch(searchOrigin)
        }
    }

    // The category name comes from the launch args and the id from the result, so either can be
    // null.
    private fun createCategoryParams(searchResult: SearchResult): CategoryParams {
        val categoryId = searchResult.searchCategoryId
        return CategoryParams(args.category?.name?.value, categoryId)
    }

    private fun trackRemoveFromCart(index: Int, product: SearchProduct) {
        analytics.removeFromCartAnalytics.trackSearchProductRemoved(
            product,
            index,
            query.orEmpty(),
            searchTriggerMetadata(),
        )
    }

    // Maps the product to its recorded list position, then returns the origin cached at that
    // position.
    private fun searchOrigin(product: SearchProduct): SearchHadoopEventData? {
        val searchIndex = positionOrders.positionOf(product)

        return searchResults.get(searchIndex)
    }

    // Skipped when createSearchEvent returns null. It also reports whether an ads slider came with
    // the products.
    private fun trackSearch(searchProducts: SearchProductsResult, productsCount: Int) {
        val event = createSearchEvent(args.searchSource, productsCount) ?: return
        analytics.searchAnalytics.trackSearchEventSent(event, searchProducts.adsSliderBox != null)
    }

    // Without a category id there is no ad screen; a missing title becomes an empty category name.
    private fun createAdScreen(title: String?, categoryId: ProductCategoryId?): AdScreen.CmsAdScreen? {
        if (categoryId == null) {
            return null
        }
        return AdScreen.CmsAdScreen(ProductCategory(categoryId, ProductCategoryName(title ?: "")))
    }

    private fun trackNoResults(query: String?, productsCount: Int) {
        if (productsCount == 0) {
            analytics.searchAnalytics.trackNoResults(query, isLimitedSearch())
        }
    }

    // Scrolls only when a shortcut with the same key exists, using the item's remembered offset.
    private fun List<FilterShortcutUiState>.scrollToItem(item: ItemToScrollUiState) {
        val targetIndex = indexOfFirst { it.key == item.key }
        if (targetIndex >= 0) {
            scrollTo(itemIndex = targetIndex, extraOffset = item.offset)
        }
    }

    // Adds one unit of the product. On Success it tracks the add and emits instantPurchaseEvent
    // with the origin cached for index. An Error result shows a snackbar, and a thrown error opens
    // the app error screen.
    fun buyNow(product: SearchProduct, index: Int) {
        cartStateChanger.addItems(
            arrayOf(LocalCartItem(product.cartItemId, 1)),
        ).observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe(
                { cartOperationResult ->
                    if (cartOperationResult is Success) {
                        trackAddToCart(index, product)
                        instantPurchaseEvent.emit(SearchProductInstantPurchaseArgs(product, searchResults.get(index)))
                    }
                    if (cartOperationResult is CartOperationResult.Error) {
                        send(ShowErrorSnackBar(cartOperationResult.message))
                    }
                },
                { throwable -> appNavigator.openAppError(UnknownAppError(throwable)) },
            )
    }

    // Reports only when an origin was found.
    private fun trackStoreProductOrigin(searchOrigin: SearchHadoopEventData?) {
        searchOrigin?.let {
            analytics.searchHadoopAnalytics.searchProductInShop(searchOrigin)
        }
    }

    // Drives isWaitingForResults and through it isLoading, which the shortcut and suggestion
    // states reflect.
    fun setSearchResultLoaded(isSearchResultLoaded: Boolean) {
        viewEntity.setValue(viewEntity.value.copy(isSearchResultLoaded = isSearchResultLoaded))
    }

    private fun trackSelectProduct(product: SearchProduct, index: Int) {
        analytics.selectProductAnalytics.trackSearchProductSelected(
            product,
            index,
            query.orEmpty(),
            searchTriggerMetadata(),
            filterAnalyticsParams(),
        )
    }

    // offset defaults to 0, which is what trackSearchResult uses for the first page of a result.
    fun trackProductListView(
        results: List<SearchProduct>,
        offset: Int = 0,
    ) {
        analytics.viewProductListAnalytics.trackSearchProductListViewed(
            results,
            query.orEmpty(),
            searchTriggerMetadata(),
            filterAnalyticsParams(),
            offset,
        )
    }

    // The analytics interfaces take the params; before filters load there are none to report.
    private fun filterAnalyticsParams(): FilterAnalyticsParams =
        searchUseCases.getFilterAnalyticsParams.createAnalyticsParams(openedByCategory)
            ?: FilterAnalyticsParams(appliedFilters = null, quickCategories = null)

    // Loads boxes with per-result actions. An ad screen is built only for results with a category
    // id, and the page type is CATEGORY when the result has one.
    private fun showBoxes(boxesList: BoxesList, searchResult: SearchResult) {
        boxViewEntitiesProvider.loadWithBoxesList(
            boxes = boxesList,
            actions = createBoxActions(boxesList, searchResult),
            adScreen = createAdScreen(searchResult.screenTitle, searchResult.searchCategoryId),
            hadoopPageType = searchResult.boxPageType(),
        )
    }

    // Both parts come from ProductSearchResultsArgs analytics data; any other args give an empty
    // source and a null position.
    private fun searchTriggerMetadata() = SearchTriggerMetadata(
        suggestionSource(),
        suggestionPosition(),
    )

    // scrolls the filter shortcuts once loading has finished
    private fun maintainFiltersShortcutsScroll() {
        // distinctUntilChanged with filterNot reacts only when loading changes to false. If the
        // slider has no content at that moment, mapNotNull drops the emission and the queued
        // command waits for the next time.
        isLoading.distinctUntilChanged()
            .filterNot { loading -> loading }
            .mapNotNull { filtersState.value as? FilterShortcutsSliderUiState.Content }
            .onEach(::scrollFilterShortcuts)
            .launchIn(viewModelScope)
    }

    private fun suggestionPosition(): Int? = (args as? ProductSearchResultsArgs)?.analyticsData?.suggestionPosition

    // Sponsored products always report the sponsored label. Otherwise category and destination
    // args supply their own source, and a null source (for example, destination args without a
    // banner config) falls back to LISTING.
    private fun addToCartSource(product: SearchProduct): AddToCartSource = when {
        product.sponsoredAd != null -> AddToCartSource.VELVAREN_ADS_SPONSORED_LABEL
        args is ProductSearchCategoryResultArgs -> args.addToCartSource
        args is ProductSearchDestinationResultsArgs -> args.bannerAnalyticsConfig?.source
        else -> AddToCartSource.LISTING
    } ?: AddToCartSource.LISTING

    private fun suggestionSource(): String =
        (args as? ProductSearchResultsArgs)?.analyticsData?.suggestionSource?.value.orEmpty()

    // Empty when filters are not loaded or yield no category path.
    private fun selectedCategoryIds(): List<Any?> = searchUseCases.getFilters
        .getFilters()
        ?.buildCategoryPath()
        ?.categories
        ?.map { category -> category.id }
        ?: emptyList()

    // Keeps the rest of the current params, takes the search params from the scope, and drops
    // initData, so the new page source gets no preloaded first page.
    private fun updateFilters(filters: Filters) {
        searchResultsParams.setValue(
            searchResultsParams.value.copy(
                filters = filters,
                searchParams = searchUseCases.getSearchParams.getSearchParams(),
                initData = null,
            )
        )
    }

    // Quantity is fixed at 1, and the origin is whatever search origin is cached for index.
    private fun SearchProduct.toCartEventData(index: Int) = CartHadoopEventData(
        id,
        CartEventContext.SEARCH,
        cartItemId,
        merchantId,
        productPrice.money,
        1,
        title,
        searchResults.get(index),
    )

    // Only for store searches: forgets the context store and opens search again with the same
    // search source.
    fun clearContextStore() {
        if (isStoreSearch()) {
            contextStoreHolder.clear()
            appNavigator.openSearch(args.searchSource)
        }
    }

    // Each trigger marks a store change as in progress. flatMapLatest then cancels any filter
    // lookup still running for an earlier store, so only the latest store's result reaches
    // onStoreFiltersResult.
    private fun observeChangeStore() {
        storeChangeTrigger.observe()
            .onEach { startStoreChange() }
            .flatMapLatest { params ->
                searchUseCases.searchFilters(params).map { result -> params to result }
            }
            .onEach { (params, result) -> onStoreFiltersResult(result, params) }
            .launchIn(viewModelScope)
    }

    fun trackProductDisplay(index: Int) {
        trackDisplaySearchProduct.track(index)
    }

    // Reports the merchant name of every slider product, plus the names of all their categories
    // flattened into a single list.
    private fun trackAdsSliderView(box: AdsSliderBox, searchArgs: SearchResultsArgs) {
        analytics.searchAnalytics.trackSearchBoxListingShown(
            adsBoxListingSourceFactory.create(searchArgs),
            box.products.map { product -> product.merchant.name },
            box.products.flatMap { product -> product.categories }.map { category -> category.name.value },
        )
    }

    // Created once per params value with a snapshot of the current boxes. Later box updates reach
    // it through boxesObserver, because the factory is stored as the latest one.
    private fun createDataSourceFactory(searchParams: SearchResultsParams) = SearchResultsPageKeyedDataSourceFactory(
        searchResults,
        args,
        this,
        searchRepository,
        SearchProductsPagingParams(searchParams.searchParams, searchParams.initData),
        boxViewEntitiesProvider.entities.value,
        adsSliderBoxStateFactory,
        analytics.searchAnalytics,
        positionOrders,
        adsBoxListingSourceFactory,
        productListItemFactory,
    ).also { dataSourceFactory = it }

    // && binds tighter than ||, so a store search always re-runs filters, while other searches do
    // so only once results are loaded and params exist. Any state other than SearchStoreSetState
    // clears the store id. The base params come from the current paged params when present,
    // otherwise from the scope.
    fun onStoreChanged(searchStoreState: SearchStoreState) {
        searchSessionTracker.resetSession()
        if (searchResultsParams.hasValue() && viewEntity.value.isSearchResultLoaded || isStoreSearch()) {
            val updatedStoreId: StoreId? = when (searchStoreState) {
                is SearchStoreSetState -> searchStoreState.selectedStoreId
                else -> null
            }
            val currentSearchParams = searchResultsParams.valueOrNull()?.searchParams
                ?: searchUseCases.getSearchParams.getSearchParams()
            val updatedSearchParams = currentSearchParams.copy(
                query = query,
                storeId = updatedStoreId,
            )

            storeChangeTrigger.trigger(updatedSearchParams)
            return
        }

        // Params exist but results are still pending, so the change is not applied and the
        // empty-store notice is shown instead.
        if (searchResultsParams.hasValue() && !viewEntity.value.isSearchResultLoaded) {
            emptyStoreEvent.emit(EmptyStoreEvent)
        }
    }

    // Opens a new category listing that carries the query, current filters, destination and the
    // remembered shortcut, so that listing's restoreItemToScroll can restore the scroll. A key
    // that is not a String is dropped, and a missing offset becomes 0.
    fun onSuggestedCategoryClick(
        categoryId: String,
        categoryName: String,
    ) {
        val searchParams = searchUseCases.getSearchParams.getSearchParams()

        val categoryArgs = ProductSearchCategoryResultArgs(
            query = query,
            productCategory = ProductCategory(
                ProductCategoryId(categoryId),
                ProductCategoryName(categoryName),
            ),
            appliedFilters = searchParams.appliedFilters,
            searchSource = args.searchSource,
            destination = searchParams.destination,
            isQuickCategorySelected = true,
            scrollToFilterKey = itemToScroll?.key as? String,
            scrollToFilterOffset = itemToScroll?.offset ?: 0,
        )

        send(SearchResultsEvent.OpenCategoryListing(categoryArgs))
    }

    // Overrides the count taken from the search result with the count supplied by the caller.
    fun updateProductsCount(productsCount: Int) {
        this.productsCount = productsCount

        viewEntity.setValue(
            viewEntity.value.copy(
                noOfProducts = productsCount,
            )
        )
    }

    // Clears the display tracking, cached origins and the visible-index state, so indexes from an
    // earlier result are not reused.
    private fun clearAnalyticsCaches() {
        trackDisplaySearchProduct.clear()
        searchResults.clear()
        visibleProductIndexCalculator.reset()
    }

    // Ends the store-change loading first. Filters with results re-page the list. An empty result
    // for a store reports it and reloads filters without the store. An empty result without a
    // store, or any failure, only reports the empty store.
    private fun onStoreFiltersResult(result: Result<Filters>, searchParams: SearchParams) {
        finishStoreChange()

        result.onSuccess { loadedFilters ->
            when {
                loadedFilters.hasResults -> applyStoreFilters(loadedFilters, searchParams)

                searchParams.storeId != null -> onEmptyStore(searchParams)

                else -> emptyStoreEvent.emit(EmptyStoreEvent)
            }
        }
        if (result.exceptionOrNull() != null) {
            emptyStoreEvent.emit(EmptyStoreEvent)
        }
    }

    // Hides the category callout and shows the store name; the empty store is tracked only when
    // the args carry a store.
    fun showEmptyStore() {
        val label = query?.toLabel() ?: args.label
        val storeName = args.store?.name?.value

        viewEntity.setValue(
            viewEntity.value.copy(
                showCategoryCallout = false,
                isEmptyStore = true,
                topBarTitleLabel = label,
                storeName = storeName,
            )
        )

        args.store?.let { store ->
            analytics.storeAnalytics.trackEmptyStore(store.name.value)
        }
    }

    // The category id is set only for destination args and is null otherwise.
    private fun boxProviderParameters(): ParametersHolder {
        val categoryId = (args as? ProductSearchDestinationResultsArgs)?.productCategoryId
        return parametersOf(categoryId, this)
    }

    fun onDeliveryPromiseClick(tooltip: TooltipDetails) {
        analytics.searchAnalytics.trackSearchDeliveryPromiseClicked(DeliveryPromiseSource.LISTING)

        showTooltip(tooltip)
    }

    // The category callout never shows in store searches, and boxes load only when the result
    // carries a box list.
    private fun updateSearchResult(searchResult: SearchResult) {
        productsCount = searchResult.searchProductsResult.productsCount
        suggestedCategoriesResult.update { searchResult.suggestedCategories }
        viewEntity.setValue(
            viewEntity.value.copy(
                noOfProducts = productsCount,
                topBarTitleLabel = topBarTitle(searchResult),
                showCategoryCallout = searchResult.hasCategoryCallout && !isStoreSearch(),
            )
        )

        searchResult.boxesList?.let { boxesList ->
            showBoxes(boxesList, searchResult)
        }
    }

    // Falls back in order through the query, the selected category, the result's screen title and
    // the current title. For example, with no query and a selected last category, that category's
    // text becomes the title.
    private fun topBarTitle(searchResult: SearchResult): Label = query?.toLabel()
        ?: selectedCategoryLabel()
        ?: searchResult.screenTitle?.toLabel()
        ?: viewEntity.value.topBarTitleLabel

    // The download is added to disposables, so onCleared stops it.
    fun onEnergyClassInfoClick(energyClass: ProductEnergyClass?) {
        analytics.productAnalytics.trackProductInfoCardClicked(ProductInfoCardSource.LISTING)
        downloadEnergyClass.download(energyClass, disposables, systemNavigator::openPdfFile)
    }

    // When the result carries an ads slider, this builds its state and tracks its display. The
    // returned params hold the first page as initData.
    private fun createSearchResultsParams(searchResult: SearchResult, searchParams: SearchParams): SearchResultsParams {
        val filters = searchResult.filters
        // Paging continues from initData, whose next page comes from this result's paging info.
        val params = searchParams
        val productsResult = searchResult.searchProductsResult
        val adsSliderBox = productsResult.adsSliderBox
        val adsSliderBoxState: AdsSliderBoxUiState? = if (adsSliderBox != null) {
            trackAdsSliderView(adsSliderBox, args)
            adsSliderBoxStateFactory.createUiState(
                boxActionsHandler.adsSliderBoxHandler.actions(),
                args,
                adsSliderBox,
                searchResult.searchCategoryId,
            )
        } else {
            null
        }
        val initData = SearchProductsPagingInitData(
            adsSliderBoxState,
            productsResult.searchProducts,
            productsResult.pagingInfo.nextOffset,
            productsResult.searchCategoryId,
            productsResult.ratingLawDetails,
        )
        return SearchResultsParams(filters, params, initData, searchResult.isAvailableInStore)
    }

    private fun onInitialSearchResult(resource: Result<SearchResult>) {
        resource.onSuccess { searchResult -> handleSearchResult(searchResult) }
            .onFailure { throwable -> onInitialSearchError(throwable) }
    }

    private fun selectedCategoryLabel(): Label? =
        searchUseCases.getSearchParams.getSearchParams().categoryPath.lastCategory?.text?.toLabel()

    private fun onInitialSearchError(throwable: Throwable) {
        showError(throwable.asAppError())
    }

    // Only direct searches yield a product id, and it is null when the result has none.
    private fun directProductId(result: SearchResult): MerchantProductId? =
        if (directSearch) result.firstMerchantProductId else null

    // Incoming filters are applied first. A destination result redirects; a direct search with a
    // first product closes this screen and opens that product; only in the remaining case are
    // results shown.
    private fun handleSearchResult(searchResult: SearchResult) {
        val appliedFilters = args.toSearchParams().appliedFilters
        searchUseCases.applyInitialFilters.applyIncomingFilters(appliedFilters, searchResult.filters)

        val destination = searchResult.destination
        if (destination != null) {
            send(SearchResultsEvent.OpenDestination(destination))
            return
        }

        val merchantProductId = directProductId(searchResult)
        if (merchantProductId != null) {
            openProduct(merchantProductId)
            return
        }

        showSearchResult(searchResult)
        if (searchResult.hasCategoryCallout) {
            analytics.searchAnalytics.trackCategoryCalloutShown()
        }
    }

    // Needs loaded filters with a category section and does nothing otherwise.
    fun openCategorySheet() {
        val sectionId = searchUseCases.getFilters.getFilters()?.categorySection?.sectionId ?: return
        send(SearchResultsEvent.OpenCategorySheet(scope.id, sectionId, FilterSource.LISTING))
    }

    // Queues a scroll back to the first shortcut, applied the next time loading ends with content.
    fun openFilters() {
        scrollCommands.trySend(FilterShortcutScrollCommand.ScrollToStart)
        send(SearchResultsEvent.OpenFilters(scope.id))
    }

    fun onTooltipClick(tooltip: TooltipDetails) {
        analytics.searchAnalytics.trackTooltipClick()
        showTooltip(tooltip)
    }

    private fun onReloadResult(resource: Result<SearchResult>) {
        resource.onSuccess { searchResult -> showReloadedResult(searchResult) }
            .onFailure { throwable -> onReloadError(throwable) }
    }

    private fun onReloadError(throwable: Throwable) {
        showError(throwable.asAppError())
    }

    // Unlike showSearchResult, leaves previousCategoryIds and the info widget as they are.
    private fun showReloadedResult(searchResult: SearchResult) {
        val searchParams = searchUseCases.getSearchParams.getSearchParams()
        trackSearchResult(result = searchResult, searchParams = searchParams)
        updateSearchResult(searchResult)
        searchResultsParams.setValue(createSearchResultsParams(searchResult, searchParams))
    }

    // Available only when the launch params carry a destination.
    fun limitedSearchAvailability(
        title: String,
    ): LimitedSearchAvailability = args.toSearchParams().destination?.let { destination ->
        LimitedSearchAvailable(LimitedSearchParams(title, destination))
    } ?: LimitedSearchUnavailable

    // Does nothing when the section has no info details.
    fun onSectionInfoClick(sectionId: FilterSectionId) {
        val details = searchUseCases.getSectionInfo.getDetails(sectionId) ?: return

        send(SearchResultsEvent.OpenBottomSheetInfo(details))
    }

    // openedByCategory is cleared before the reload, so the reload's filter analytics already
    // reflect it.
    fun onFiltersChanged() {
        if (haveCategoriesChanged()) {
            openedByCategory = false
        }
        reloadSearchResult()
    }

    // Removes the forever observer, which would otherwise stay attached to the provider, then
    // clears caches and downloads, resets tabs and closes the scope opened at construction.
    override fun onCleared() {
        boxViewEntitiesProvider.entities.removeObserver(boxesObserver)
        clearAnalyticsCaches()
        disposables.clear()
        boxActionsHandler.resetTabs()
        scope.close()

        super.onCleared()
    }

    // Only sponsored products with ad info open the sheet.
    fun onSponsoredAdInfoClick(product: SearchProduct) {
        product.sponsoredAd?.adInfo?.let { sponsoredAdInfo ->
            val sponsoredAdInfoArgs = SponsoredAdInfoArgs(
                sponsoredAdInfo.value,
                itemArgs = SponsoredAdInfoItemArgs.create(
                    product.title.value,
                    product.id,
                    product.productPrice,
                    product.merchantId,
                    product.mainCategory.name,
                ),
            )
            send(OpenBoxSponsoredAdSheet(sponsoredAdInfoArgs))
        }
    }

    private fun finishStoreChange() {
        isChangingStore.update { false }
    }

    // Also queues ScrollToStart, which is applied once the lookup finishes and loading stops.
    private fun startStoreChange() {
        isChangingStore.update { true }
        scrollCommands.trySend(FilterShortcutScrollCommand.ScrollToStart)
    }

    fun showError(appError: AppError) {
        send(SearchResultsEvent.OpenAppError(appError))
    }

    // Shown at most once, because the shown flag is stored before the tooltip opens. It requires
    // current params with a store id and reads searchResultsParams.value, so params must already
    // be set.
    fun showStoreTooltip(details: TooltipDetails) {
        if (!userStateHolder.isStoreTooltipShown && searchResultsParams.value.searchParams.storeId != null) {
            analytics.bottomSheetMessageAnalytics.onBottomSheetMessageShown(
                BottomSheetMessageAnalyticsData(
                    BottomSheetMessageSource.LISTING,
                    details.subtitle.toPlainText(),
                ),
            )
            userStateChanger.setStoreTooltipShown(true)

            showTooltip(details)
        }
    }

    // Returns 0 before any view entity exists.
    fun displayedProductsCount(): Int = viewEntity.valueOrNull()?.noOfProducts ?: 0

    fun onFilterShortcutClick(
        item: FilterShortcutUiState.Section,
        type: SectionType,
        visibleItems: List<ItemToScrollUiState>,
    ) {
        rememberItemToScroll(item, visibleItems)
        openSectionSheet(type, item)
    }

    // Closes this screen before opening the product.
    fun openProduct(merchantProductId: MerchantProductId) {
        appNavigator.finish()
        appNavigator.openMerchantProduct(merchantProductId)
    }

    // currentlyDisplayedImage must be a valid index into thumbnails. The search id and
    // autocomplete query come from the origin cached for index and are null when none is cached.
    fun onProductClick(
        product: SearchProduct,
        sharedView: View,
        currentlyDisplayedImage: Int,
        sourcePage: BoxPageType,
        index: Int,
        searchCategoryId: ProductCategoryId?,
    ) {
        val bannerPosition = args.bannerAnalyticsConfig?.bannerIndex
        val searchOrigin = searchResults.get(index)
        val selectedProduct = SelectedProduct(
            product.id,
            product.title,
            product.creators,
            product.thumbnails[currentlyDisplayedImage],
            product.rating,
            currentlyDisplayedImage,
            product.merchantId,
            addToCartSource(product),
            product.sponsoredAd?.adInfo,
            product.adsConfig,
            query,
            searchCategoryId,
            searchOrigin?.searchId,
            searchOrigin?.autocompleteQuery,
            index,
            sourcePage,
            bannerPosition,
            isStoreSearch(),
            suggestionSource(),
            suggestionPosition(),
        )
        trackSelectProduct(product, index)
        trackSelectProductOrigin(index)
        appNavigator.openProduct(SelectProductParams(sharedView, selectedProduct))
    }

    // CATEGORY when the result has a category id; otherwise the page type from the args.
    private fun SearchResult.boxPageType(): BoxPageType =
        if (searchCategoryId != null) BoxPageType.CATEGORY else args.boxPageType

    private fun openSectionSheet(type: SectionType, item: FilterShortcutUiState.Section) {
        when (type) {
            SectionType.CHOICE -> send(SearchResultsEvent.OpenChoiceSheet(scope.id, item.id))
            SectionType.RANGE -> send(SearchResultsEvent.OpenRangeSheet(scope.id, item.id))
        }
    }

    // Reports the first page viewed at offset 0, the search event, and a no-results event when the
    // count is 0.
    private fun trackSearchResult(result: SearchResult, searchParams: SearchParams) {
        val productsResult = result.searchProductsResult
        val productsCount = productsResult.productsCount
        trackProductListView(result.searchProductsResult.searchProducts)
        trackSearch(productsResult, productsCount)
        trackNoResults(searchParams.query, productsCount)
    }

    private fun showTooltip(tooltipDetails: TooltipDetails) {
        val viewEntity = TooltipDetailsViewEntityFactory.create(tooltipDetails)

        send(SearchResultsEvent.OpenTooltipSheet(viewEntity))
    }

    // The subscription is bound to this view model through AutoDispose.
    private fun observeInfoPopUpWidget() {
        infoPopUpWidgetProvider.observeWidget()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe { widgetViewEntity ->
                infoPopUpWidget.setValue(widgetViewEntity)
            }
    }

    // Only category args that carry a filter key restore a scroll; the offset comes from the same
    // args.
    private fun restoreItemToScroll() {
        val categoryArgs = args as? ProductSearchCategoryResultArgs ?: return
        val categoryPath = categoryArgs.scrollToFilterKey ?: return
        val initiallySelectedFilter = ItemToScrollUiState(categoryPath, categoryArgs.scrollToFilterOffset)
        itemToScroll = initiallySelectedFilter
        scrollCommands.trySend(FilterShortcutScrollCommand.ScrollToItem(initiallySelectedFilter))
    }

    // Each event gets its own coroutine, so callers never suspend. An event still waiting when the
    // scope is cancelled is not delivered.
    private fun send(event: NavigationEvent) {
        viewModelScope.launch { navigationChannel.send(event) }
    }
}
