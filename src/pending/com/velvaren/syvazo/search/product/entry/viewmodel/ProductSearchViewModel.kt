/*
 * Backs the product search entry screen. Typed queries go through a debounced Rx pipeline that
 * produces autocomplete suggestions, while search history and a monetization banner are loaded
 * into LiveData for the view. Picking a suggestion, a history entry or a typed query saves a
 * history entry, fires analytics, and navigates either to a product or to search results. The
 * query text and the limited-search flag are written to and read back from a Bundle.
 * setSearchState must be called before setLimitedSearchState, because the flag only turns on when
 * the current context is a LimitedSearchContext.
 */
package com.velvaren.syvazo.search.product.entry.viewmodel

import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.uber.autodispose.autoDispose
import syvazo.AutoCompleteResult
import com.velvaren.syvazo.domain.productsearch.AutoCompleteSuggestion
import syvazo.AutocompleteProductTracker
import com.velvaren.syvazo.common.viewmodel.BaseViewModel
import com.velvaren.syvazo.cms.viewmodel.params.BoxClickedParams
import syvazo.BoxLocation
import com.velvaren.syvazo.domain.box.analytics.BoxVisibleParams
import syvazo.VelvarenAnalytics
import syvazo.GlobalSearchContext
import syvazo.LimitedSearchContext
import syvazo.LoadMonetizationBannerUseCase
import syvazo.Logger
import syvazo.ModuleNavigator
import syvazo.MonetizationBannerViewEntity
import com.velvaren.syvazo.common.navigation.event.NavigationEvent
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.search.product.entry.view.ProductSearchArgs
import syvazo.SaveSearchHistoryEntryUseCase
import syvazo.ScreenType
import com.velvaren.syvazo.platformanalytics.SearchAnalytics
import syvazo.SearchCategory
import syvazo.SearchContext
import syvazo.SearchError
import syvazo.SearchEvent
import com.velvaren.syvazo.domain.productsearch.SearchHistoryEntry
import com.velvaren.syvazo.search.product.result.model.SearchMethod
import syvazo.SearchQueryDestination
import syvazo.SearchQueryEntry
import syvazo.SearchRepository
import syvazo.SearchResultsDestination
import com.velvaren.syvazo.network.retrofit.service.SearchService
import com.velvaren.syvazo.domain.productsearch.SearchSource
import syvazo.SearchSourceType
import syvazo.SearchTarget
import com.velvaren.syvazo.platformanalytics.SliderBoxAnalytics
import syvazo.SliderBoxTracker
import com.velvaren.syvazo.domain.productsearch.SponsoredAdInfo
import syvazo.SuggestedProduct
import syvazo.SuggestionsFactory
import syvazo.SuggestionsViewEntity
import com.velvaren.syvazo.ixlera_analytics.IxleraAnalytics
import syvazo.Timestamp
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

internal class ProductSearchViewModel(
    sliderBoxAnalytics: SliderBoxAnalytics,
    private val args: ProductSearchArgs,
    private val autocompleteProductTracker: AutocompleteProductTracker,
    private val velvarenAnalytics: VelvarenAnalytics,
    private val factory: SuggestionsFactory,
    private val loadMonetizationBannerUserCase: LoadMonetizationBannerUseCase,
    private val saveSearchHistoryEntry: SaveSearchHistoryEntryUseCase,
    private val moduleNavigator: ModuleNavigator,
    private val searchAnalytics: SearchAnalytics,
    private val searchRepository: SearchRepository,
    private val ixleraAnalytics: IxleraAnalytics
) : BaseViewModel(), KoinComponent, DefaultLifecycleObserver {
    /**
     * Holds the query the screen knows about, which is saved and restored and used in analytics.
     * It is separate from currentQuery, the last value that got past the debounce, and from
     * lastSubmittedQuery, the last non-blank query sent for autocomplete.
     */
    private var searchQuery = ""
    private var searchState: SearchContext = GlobalSearchContext
    private val searchHistoryEntries = MutableLiveData<List<SearchHistoryEntry>>()
    private val suggestions = MutableLiveData<SuggestionsViewEntity>()
    private val monetizationBanner = MutableLiveData<MonetizationBannerViewEntity>()
    /**
     * These three are lazily taken from searchService, so the first read of any of them also
     * triggers the Koin injection of the service.
     */
    private val loadingState: MutableLiveData<Boolean> by lazy { searchService.loadingState() }
    private val errorState: MutableLiveData<SearchError> by lazy { searchService.errorState() }
    private val eventsState: LiveData<SearchEvent> by lazy { searchService.events() }

    /**
     * A default Channel has no buffer, so a send suspends until a collector receives it. This
     * channel is also handed to sliderBoxTracker, which can send navigation events through it.
     */
    private val navigationChannel = Channel<NavigationEvent>()

    val navigationFlow: Flow<NavigationEvent> = navigationChannel.receiveAsFlow()

    /**
     * Starts as the screen the user came from. restoreState switches it to SEARCH_RESULTS, and it
     * is passed as previousScreen on every navigation.
     */
    private var currentScreen = args.previousScreen

    private val sliderBoxTracker = SliderBoxTracker(sliderBoxAnalytics, viewModelScope, navigationChannel, sliderView = BoxLocation.SEARCH)

    /**
     * Resolved lazily by Koin, with this view model passed as the injection parameter.
     */
    private val searchService: SearchService by inject { parametersOf(this) }
    private val searchQueriesSubject = PublishSubject.create<String>()
    private var lastSubmittedQuery: String = ""
    private var currentQuery: String = ""

    private val disposables = CompositeDisposable()

    /**
     * Can only be true while searchState is a LimitedSearchContext at the moment
     * setLimitedSearchState runs.
     */
    private var limitedSearchState = false

    init {
        loadMonetizationBanner()
        // The subject is fed only by submitQuery. Debouncing for 300 ms means only the text
        // present after a pause passes: typing "ab" then "abc" within 300 ms emits just "abc".
        // distinctUntilChanged drops a repeat of the same text, and switchMapSingle drops the
        // result of an older request once a newer query arrives.
        searchQueriesSubject
            .debounce(SEARCH_QUERY_RETRIEVE_DELAY, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .switchMapSingle { query ->
                currentQuery = query
                when {
                    // A blank query shows the initial suggestions without a network call and
                    // leaves lastSubmittedQuery unchanged.
                    query.isBlank() -> Single.just(
                        factory.createInitial()
                    )

                    else -> {
                        // Impressions are reset for each new non-blank query before its suggestion
                        // list is built.
                        autocompleteProductTracker.reset()
                        lastSubmittedQuery = query
                        // A failed request becomes an empty result, so the error never reaches the
                        // outer stream, which would otherwise end and stop all later autocomplete.
                        searchRepository.getAutocompleteSuggestions(query)
                            .onErrorReturnItem(AutoCompleteResult(emptyList(), null, null))
                            .map { searchSuggestions ->
                                factory.create(
                                    searchSuggestions,
                                    query,
                                    ::openSearchResults,
                                    ::onProductSuggestionShow,
                                    ::onProductSuggestionClick
                                )
                            }
                    }
                }
            }
            .autoDispose(this)
            // Results arrive off the main thread, so the value is posted.
            .subscribe { suggestions.postValue(it) }
    }

    /**
     * Stamps the entry with the current time and hands it to saveSearchHistory.
     */
    fun addSearchHistoryEntry(query: String, category: SearchCategory, brandId: String, productId: SuggestedProduct?) {
        SearchHistoryEntry(
            query,
            category,
            Timestamp.now(),
            brandId,
            productId
        ).let(::saveSearchHistory)
    }

    fun onClearHistory() {
        searchService.clearHistory()
    }

    /**
     * The LiveData is emptied at once rather than waiting for a reload. setValue must be called on
     * the main thread.
     */
    fun clearSearchHistory() {
        searchRepository.clearSearchHistory()
        searchHistoryEntries.value = emptyList()
    }

    fun getSearchQuery(): String {
        return searchQuery
    }

    fun getMonetizationBanner(): MutableLiveData<MonetizationBannerViewEntity> {
        return monetizationBanner
    }

    /**
     * Returns currentQuery, not searchQuery. It is passed by reference to the banner use case, so
     * the use case reads whatever the latest debounced query is at the time it calls it.
     */
    fun getLastSearchQuery(): String {
        return currentQuery
    }

    fun getSuggestionsLiveData(): MutableLiveData<SuggestionsViewEntity> {
        return suggestions
    }

    fun getSearchService(): SearchService {
        return searchService
    }

    fun getLoadingLiveData(): MutableLiveData<Boolean> {
        return loadingState
    }

    fun getErrorLiveData(): MutableLiveData<SearchError> {
        return errorState
    }

    /**
     * The checks run in order: the limited flag together with a limited context wins, then product
     * filter data, then the default. With the flag false but filter data present, the result is
     * PRODUCT_FILTER with the filter's category id.
     */
    fun getSearchSource(): SearchSource {
        val state = searchState
        return when {
            limitedSearchState && state is LimitedSearchContext -> {
                SearchSource.create(
                    SearchSourceType.LIMITED_SEARCH,
                    functionParameterValue = state.limitation.value
                )
            }
            args.productFilterData != null -> {
                SearchSource.create(
                    SearchSourceType.PRODUCT_FILTER,
                    functionParameterValue = args.productFilterData.category.id
                )
            }
            else -> SearchSource.create(
                SearchSourceType.DEFAULT
            )
        }
    }

    fun getSearchHistoryLiveData(): MutableLiveData<List<SearchHistoryEntry>> {
        return searchHistoryEntries
    }

    fun getEventsLiveData(): LiveData<SearchEvent> {
        return eventsState
    }

    /**
     * Unlike onRestoreInstanceState, this also marks the current screen as SEARCH_RESULTS. A false
     * flag in the bundle leaves the existing flag untouched, and a true flag only sticks if
     * searchState is already limited.
     */
    fun restoreState(data: Bundle) {
        currentScreen = ScreenType.SEARCH_RESULTS
        data.getString(SEARCH_QUERY)?.let { searchQuery = it }
        val limitedSearchState = data.getBoolean(LIMITED_SEARCH_STATE)
        if (limitedSearchState) {
            setLimitedSearchState(limitedSearchState)
        }
    }

    /**
     * Compares the screen's query with the last query sent for autocomplete, not with a value
     * passed in.
     */
    fun hasQueryChanged(): Boolean {
        return lastSubmittedQuery != searchQuery
    }

    fun isLimitedSearch() = limitedSearchState

    fun loadMonetizationBanner() {
        // Results are observed on the main thread because the LiveData is updated with setValue.
        loadMonetizationBannerUserCase
            .load(::getLastSearchQuery)
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(this)
            .subscribe { monetizationBanner.value = it }
    }

    fun refreshSearch() {
        searchService.refresh()
    }

    fun loadSearchHistory() {
        // History is read on the io scheduler and delivered on the main thread for setValue.
        searchRepository.getSearchHistory()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(this)
            .subscribe { searchHistoryEntries.value = it }
    }

    /**
     * Logs the click event only when the analytics data carries one, then reports the search and
     * the box click.
     */
    fun onProductSuggestionClick(params: BoxClickedParams) {
        params.analyticsData.clickEvent?.let { velvarenAnalytics.logEvent(it) }
        ixleraAnalytics.trackSearch(searchQuery)
        sliderBoxTracker.trackClick(params)
    }

    /**
     * disposables holds only the history-save subscriptions. The autoDispose chains are bound to
     * this view model as their scope.
     */
    override fun onCleared() {
        super.onCleared()
        autocompleteProductTracker.reset()
        disposables.clear()
    }

    fun onProductSuggestionShow(
        productId: ProductId,
        position: Int,
        sponsoredAdInfo: SponsoredAdInfo?,
        boxVisibleParams: BoxVisibleParams
    ) {
        // The impression records the current searchQuery together with the args and the item's
        // position.
        val trackingEntity = AutocompleteProductTracker.Impression(
            productId,
            args,
            searchQuery,
            position,
            sponsoredAdInfo
        )
        autocompleteProductTracker.trackImpression(trackingEntity)
        sliderBoxTracker.trackVisible(boxVisibleParams)
    }

    /**
     * Marked as a manual search with the flag set to true. Unlike openSearchResults, nothing is
     * written to search history here.
     */
    fun openSearchDestination(query: String, destination: SearchTarget) {
        val searchQueryEntry = SearchQueryEntry(query, SearchMethod.MANUAL, true)
        SearchQueryDestination(
            hint = query,
            destination = destination,
            searchQueryEntry = searchQueryEntry,
            productFilterData = args.productFilterData,
            previousScreen = currentScreen
        ).also {
            ixleraAnalytics.trackSearch(query)
            moduleNavigator.navigateTo(it)
        }
    }

    /**
     * Goes through openSearchResults, so the clicked entry is saved again with a fresh timestamp
     * before the history-click analytics fire.
     */
    fun onSearchHistoryEntryClick(searchHistoryEntry: SearchHistoryEntry, searchMethod: SearchMethod) {
        openSearchResults(
            AutoCompleteSuggestion(
                searchHistoryEntry.query,
                searchHistoryEntry.category,
                searchHistoryEntry.brandId,
                searchHistoryEntry.product
            ),
            searchMethod = searchMethod,
        )
        searchAnalytics.trackHistoryEntryClick(searchHistoryEntry.query)
    }

    override fun onRestoreInstanceState(bundle: Bundle) {
        super.onRestoreInstanceState(bundle)
        bundle.getString(SEARCH_QUERY)?.let { searchQuery = it }
        val limitedSearchState = bundle.getBoolean(LIMITED_SEARCH_STATE)
        if (limitedSearchState) {
            setLimitedSearchState(limitedSearchState)
        }
    }

    /**
     * History is saved before navigating. A suggestion that carries a product opens that product
     * directly, and any other suggestion opens search results marked as coming from autocomplete.
     */
    fun openSearchResults(queryEntry: AutoCompleteSuggestion, searchMethod: SearchMethod) {
        ixleraAnalytics.trackSearch(queryEntry.text)
        addSearchHistoryEntry(
            queryEntry.text,
            queryEntry.category,
            queryEntry.brandId,
            queryEntry.product
        )

        queryEntry.product?.let {
            moduleNavigator.openProduct(it)
        } ?: run {
            val searchQueryEntry = SearchQueryEntry(queryEntry.text, searchMethod, false)

            moduleNavigator.navigateTo(
                SearchResultsDestination(
                    searchQuery = queryEntry.text,
                    category = queryEntry.category,
                    searchQueryEntry = searchQueryEntry,
                    isFromAutocomplete = true,
                    productFilterData = args.productFilterData,
                    previousScreen = currentScreen
                )
            )
        }
    }

    /**
     * Stores the same two keys that restoreState and onRestoreInstanceState read back.
     */
    override fun onSaveInstanceState(bundle: Bundle) {
        super.onSaveInstanceState(bundle)
        bundle.putString(SEARCH_QUERY, searchQuery)
        bundle.putBoolean(LIMITED_SEARCH_STATE, isLimitedSearch())
    }

    fun saveSearchHistory(entry: SearchHistoryEntry) {
        // Nothing here sets a subscribeOn, and there is no autoDispose. The subscription is kept
        // in disposables so that onCleared can dispose it, and a failure is only logged.
        saveSearchHistoryEntry.save(entry)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { logSearchHistorySaved() },
                { error -> Logger.error(error, "Saving search history entry finished with error.") }
            )
            .also(disposables::add)
    }

    fun logSearchHistorySaved() {
        Logger.debug("Successfully saved search history entry.")
    }

    /**
     * Flushes any slider box tracking still queued when the lifecycle owner stops.
     */
    override fun onStop(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onStop(owner)
        sliderBoxTracker.sendPending()
    }

    fun setSearchQuery(query: String) {
        searchQuery = query
    }

    fun setSearchState(state: SearchContext) {
        searchState = state
    }

    /**
     * Example: with searchState set to GlobalSearchContext, passing true still stores false.
     */
    fun setLimitedSearchState(limitedSearchState: Boolean) {
        this.limitedSearchState = (searchState is LimitedSearchContext) && limitedSearchState
    }

    fun searchFromQuery(query: String, searchMethod: SearchMethod) {
        openSearchResults(AutoCompleteSuggestion.fromQuery(query), searchMethod)
    }

    /**
     * When isQueryLoaded is true, the query is pushed only if searchQuery differs from
     * lastSubmittedQuery. With both set to "shoes", the call does nothing.
     */
    fun submitQuery(query: String, isQueryLoaded: Boolean = false) {
        if (!isQueryLoaded || hasQueryChanged()) {
            searchQueriesSubject.onNext(query)
        }
    }

    companion object {
        private const val SEARCH_QUERY = "SEARCH_QUERY"
        private const val LIMITED_SEARCH_STATE = "LIMITED_SEARCH_STATE"
        /**
         * Debounce window in milliseconds for autocomplete requests.
         */
        private const val SEARCH_QUERY_RETRIEVE_DELAY = 300L
    }
}
