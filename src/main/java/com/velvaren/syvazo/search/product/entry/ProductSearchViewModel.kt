/*
 * Holds the product search screen's state and turns its actions into state changes and events. The
 * screen feeds actions through dispatch. Suggestions come from a coroutine that each new request
 * cancels, and the history is loaded on IO and shown only while the query is blank. Navigation
 * leaves through a buffered channel that is read as a Flow. Searches are saved through an Rx use
 * case whose subscriptions are disposed in onCleared. The query and the limited-search flag
 * survive recreation through saveState and restoreState.
 */
package com.velvaren.syvazo.search.product.entry

import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.navigation.event.NavigationEvent
import com.velvaren.syvazo.domain.productsearch.AutoCompleteSuggestion
import com.velvaren.syvazo.domain.productsearch.AutoCompleteSuggestions
import com.velvaren.syvazo.domain.productsearch.SearchHistoryEntry
import com.velvaren.syvazo.domain.productsearch.SearchableDestination
import com.velvaren.syvazo.domain.productsearch.SuggestionSource
import com.velvaren.syvazo.domain.search.repository.SearchRepository
import com.velvaren.syvazo.search.product.entry.factory.ToolbarSearchFactory
import com.velvaren.syvazo.search.product.entry.view.ProductSearchArgs
import com.velvaren.syvazo.search.product.entry.view.state.ProductSearchUiState
import com.velvaren.syvazo.search.product.entry.view.state.ToolbarSearchUiState
import com.velvaren.syvazo.search.product.entry.view.state.WordSuggestionItemUiState
import com.velvaren.syvazo.ui.components.tooltip.details.TooltipDetailsSheetArgs
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * The product search screen: the typed query, the suggestions the backend gives for it (a blank
 * query asks for none and shows the search history instead), whether the search is limited to
 * the screen's scope, and the navigation that a submitted query, a picked suggestion or a history
 * entry leads to (each search is saved in the history).
 */
internal class ProductSearchViewModel(
    private val args: ProductSearchArgs,
    private val repository: SearchRepository,
    private val toolbarSearchFactory: ToolbarSearchFactory,
    private val useCases: ProductSearchUseCases,
) : ViewModel(), DefaultLifecycleObserver {

    /**
     * Every change goes through update with copy, which applies the change atomically, so one
     * field's update does not drop another's.
     */
    private val state = MutableStateFlow(ProductSearchUiState())
    val uiState: StateFlow<ProductSearchUiState> = state.asStateFlow()

    /**
     * BUFFERED lets trySend succeed with no collector until the buffer is full; receiveAsFlow
     * hands each event to one collector only.
     */
    private val eventChannel = Channel<NavigationEvent>(Channel.BUFFERED)
    val events: Flow<NavigationEvent> = eventChannel.receiveAsFlow()

    /**
     * Set through updateQuery (onSearchResult uses it too) and restoreState; it decides whether
     * the history shows and gives the autocomplete query for results.
     */
    var currentQuery: String = ""
        private set

    var isLimitedSearchEnabled: Boolean = false
        private set

    /** The suggestions of the last query asked for, which [ProductSearchAction.UpdateSuggestions] shows. */
    var toolbarState: ToolbarSearchUiState = ToolbarSearchUiState.empty()
        private set

    /**
     * Has to be set before the limited-search state is restored or enabled, because that state is
     * computed against it at that moment.
     */
    private var searchScope: SearchableDestination? = null
    /**
     * Passed to the toolbar factory with every suggestion result, and emptied by clearHistory.
     */
    private var searchHistory: List<SearchHistoryEntry> = emptyList()
    /**
     * The query of the running or last request; null after a blank query, so the next non-blank
     * query is always sent.
     */
    private var lastRequestedQuery: String? = null
    /**
     * Cancelled at the start of each request that passes the duplicate check, which ends the
     * previous fetch.
     */
    private var suggestionsJob: Job? = null
    /**
     * Holds the Rx subscriptions of history saving and recent-item clearing until onCleared.
     */
    private val disposables = CompositeDisposable()

    init {
        // Runs while currentQuery is still empty, so the history loads at creation without any
        // action.
        updateInitialSections()
    }

    fun updateQuery(query: String) {
        currentQuery = query
    }

    fun setSearchScope(scope: SearchableDestination?) {
        searchScope = scope
    }

    /**
     * Only the query and the limited-search flag go into the bundle; suggestions and history are
     * not saved here.
     */
    fun saveState(bundle: Bundle) {
        bundle.putString(SEARCH_QUERY, currentQuery)
        bundle.putBoolean(LIMITED_SEARCH_STATE, isLimitedSearchEnabled)
    }

    fun restoreState(bundle: Bundle) {
        bundle.getString(SEARCH_QUERY)?.let { currentQuery = it }
        // Goes through setLimitedSearchState, so a saved true turns false while no scope is set; a
        // missing key reads as false.
        setLimitedSearchState(bundle.getBoolean(LIMITED_SEARCH_STATE))
    }

    /** A screen opened from this one hands back a query: it goes into the field. */
    fun onSearchResult(data: Bundle) {
        // Stores the query and asks the fragment to put it into the field; a bundle without the
        // key changes nothing.
        data.getString(SEARCH_QUERY)?.let {
            updateQuery(it)
            send(ProductSearchEvent.ChangeQuery(it))
        }
    }

    fun dispatch(action: ProductSearchAction) {
        when (action) {
            ProductSearchAction.UpdateInitialSections -> updateInitialSections()
            // Null hides the history section in AppSearchScreen.
            ProductSearchAction.HideInitialSections -> state.update { it.copy(searchHistory = null) }
            ProductSearchAction.ClearHistoryRequest -> send(ProductSearchEvent.RequestClearHistoryConfirmation)
            ProductSearchAction.ClearHistory -> clearHistory()
            ProductSearchAction.ClearRecentItemsRequest -> send(ProductSearchEvent.RequestClearRecentItemsConfirmation)
            ProductSearchAction.ClearRecentItems -> clearRecentItems()
            is ProductSearchAction.AdsLabelClick ->
                send(ProductSearchEvent.OpenTooltipDetails(TooltipDetailsSheetArgs(action.details)))
            // This state has no banner, clouds or product impressions to track.
            ProductSearchAction.MonetizationBannerView,
            ProductSearchAction.MonetizationBannerClick,
            is ProductSearchAction.ExpandCloudsSection,
            is ProductSearchAction.ProductSuggestionView -> Unit
            is ProductSearchAction.RequestSuggestions ->
                requestSuggestions(action.query, action.checkIfUpdateIsRequired)
            ProductSearchAction.UpdateSuggestions -> showSuggestions()
            is ProductSearchAction.SetLimitedSearchState -> setLimitedSearchState(action.enabled)
            is ProductSearchAction.SuggestionFill -> send(ProductSearchEvent.ChangeQuery(action.query))
            is ProductSearchAction.OpenSearchResultsFromHistory ->
                openSearchResults(AutoCompleteSuggestion.fromQuery(action.query), SuggestionSource.HISTORY, action.index)
            is ProductSearchAction.OpenSearchResultsFromPopular ->
                openSearchResults(AutoCompleteSuggestion.fromQuery(action.query), SuggestionSource.AUTOCOMPLETE, action.index)
            is ProductSearchAction.OpenSearchResultsFromRecommended ->
                openSearchResults(AutoCompleteSuggestion.fromQuery(action.query), SuggestionSource.AUTOCOMPLETE, action.index)
            is ProductSearchAction.OpenSearchResultsFromHybridHint ->
                openSearchResults(AutoCompleteSuggestion.fromQuery(action.query), SuggestionSource.AUTOCOMPLETE, action.index)
            is ProductSearchAction.RecentItemClick -> send(ProductSearchEvent.OpenProduct(action.productId))
            is ProductSearchAction.ProductSuggestionClick -> send(ProductSearchEvent.OpenProduct(action.productId))
            is ProductSearchAction.WordSuggestionClick -> openSuggestion(action.suggestion, action.index)
            is ProductSearchAction.SubmitSearchQuery ->
                openSearchResults(AutoCompleteSuggestion.fromQuery(action.query), SuggestionSource.MANUAL, null)
            is ProductSearchAction.OpenLimitedSearch -> {
                // A limited search is saved as a plain query entry before its results open, like
                // the other searches.
                saveInHistory(AutoCompleteSuggestion.fromQuery(action.query).toSearchHistoryEntry())
                send(ProductSearchEvent.OpenSearchResults(toLimitedResultsArgs(args, action.query, action.destination, args.searchSource)))
            }
        }
    }

    private fun setLimitedSearchState(enabled: Boolean) {
        // Example: restoring true while searchScope is null gives false; with a scope set, true
        // stays true.
        isLimitedSearchEnabled = enabled && searchScope != null
    }

    /** The history shows while the query is blank, and hides once something is typed. */
    private fun updateInitialSections() {
        // Typed text hides the history at once, without loading it.
        if (currentQuery.isNotBlank()) {
            state.update { it.copy(searchHistory = null) }
            return
        }
        // The repository is read on IO. The query is checked again afterwards, so text typed
        // during the load keeps the history hidden, though searchHistory is still stored for later
        // suggestions.
        viewModelScope.launch {
            @Suppress("UNCHECKED_CAST")
            searchHistory = withContext(Dispatchers.IO) { repository.getSearchHistory() as List<SearchHistoryEntry> }
            if (currentQuery.isBlank()) state.update { it.copy(searchHistory = searchHistory.map(::historyItem)) }
        }
    }

    /**
     * A blank query never reaches the repository: it clears the suggestions. A query asked for
     * again with [checkIfUpdateIsRequired] is not sent twice. A failed request suggests nothing.
     */
    private fun requestSuggestions(query: String, checkIfUpdateIsRequired: Boolean) {
        // Example: with the check on, asking for "shoes" twice in a row sends one request; with it
        // off, the second cancels the first and asks again.
        if (checkIfUpdateIsRequired && query == lastRequestedQuery) return
        // Cancelled before the blank check as well, so a blank query also ends a pending fetch
        // before it can set toolbarState.
        suggestionsJob?.cancel()
        if (query.isBlank()) {
            lastRequestedQuery = null
            toolbarState = ToolbarSearchUiState.empty()
            showSuggestions()
            return
        }
        // Set before launching, so a duplicate check that comes right after sees it while the
        // request is still running.
        lastRequestedQuery = query
        suggestionsJob = viewModelScope.launch {
            val suggestions = try {
                repository.getSuggestions(query) as AutoCompleteSuggestions
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Timber.w(e, "Suggestions for the search query failed")
                AutoCompleteSuggestions.getEmpty()
            }
            // viewModelScope runs on the main dispatcher, so toolbarState and the state are
            // written on the main thread.
            toolbarState = toolbarSearchFactory.buildToolbarState(query, suggestions, searchHistory)
            showSuggestions()
        }
    }

    private fun showSuggestions() {
        state.update {
            // Only the suggestion fields change, and the history field keeps its value.
            it.copy(wordSuggestions = toolbarState.suggestions, productSuggestions = toolbarState.productSuggestions)
        }
    }

    /** A suggestion that names a destination opens it; any other opens its results. */
    private fun openSuggestion(suggestion: AutoCompleteSuggestion, index: Int) {
        // Example: a suggestion with a destinationUrl is saved and opens that destination; one
        // without it opens results with source AUTOCOMPLETE and its index.
        val destination = suggestion.destinationUrl ?: return openSearchResults(suggestion, SuggestionSource.AUTOCOMPLETE, index)
        saveInHistory(suggestion.toSearchHistoryEntry())
        send(ProductSearchEvent.OpenDestination(destination))
    }

    private fun openSearchResults(suggestion: AutoCompleteSuggestion, source: SuggestionSource, index: Int?) {
        saveInHistory(suggestion.toSearchHistoryEntry())
        // The typed text goes along only for autocomplete picks; manual and history searches pass
        // null.
        val autocompleteQuery = currentQuery.takeIf { source == SuggestionSource.AUTOCOMPLETE }
        send(
            ProductSearchEvent.OpenSearchResults(
                suggestion.toProductSearchResultsArgs(args, source, index, args.searchSource, autocompleteQuery)
            )
        )
    }

    private fun saveInHistory(entry: SearchHistoryEntry) {
        // Runs on the IO scheduler and only logs errors. SaveSearchHistoryEntry completes without
        // saving while the partner consent is not accepted.
        disposables.add(
            useCases.saveSearchHistoryEntry.save(entry)
                .subscribeOn(Schedulers.io())
                .subscribe({}, { Timber.e(it, "Saving search history entry finished with error.") })
        )
    }

    private fun clearHistory() {
        // The local copy and the UI are emptied at once, before the repository clear runs on IO;
        // an empty list, like null, shows no history section.
        searchHistory = emptyList()
        state.update { it.copy(searchHistory = emptyList()) }
        viewModelScope.launch { withContext(Dispatchers.IO) { repository.clearSearchHistory() } }
    }

    private fun clearRecentItems() {
        disposables.add(
            useCases.clearRecentItems.clear()
                .subscribeOn(Schedulers.io())
                .subscribe({}, { Timber.e(it, "Clearing recent items finished with error.") })
        )
    }

    /**
     * An entry with a destination URL is marked as a redirect.
     */
    private fun historyItem(entry: SearchHistoryEntry) = WordSuggestionItemUiState(
        suggestion = entry.toAutoCompleteSuggestion(),
        label = Label.of(entry.query),
        subtitle = entry.queryDescription,
        isHistory = true,
        isRedirect = entry.destinationUrl != null,
    )

    private fun send(event: NavigationEvent) {
        eventChannel.trySend(event)
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    companion object {
        /**
         * The key used by saveState, restoreState and onSearchResult; internal, so other code in
         * the module can use the same key.
         */
        internal const val SEARCH_QUERY = "SEARCH_QUERY"
        private const val LIMITED_SEARCH_STATE = "LIMITED_SEARCH_STATE"
    }
}
