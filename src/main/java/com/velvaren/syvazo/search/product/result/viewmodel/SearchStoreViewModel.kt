/*
 * Drives the store filter shown on product search results. It loads the context store with its
 * store list, or changes it when a store is picked, and turns each result into two forms: a
 * SearchStoreState that is sent as the filter, and a SearchStoreUiState for display. All input
 * arrives through handleAction. Store changes and toggles send events that clear cached results
 * and then apply the filter. The isListingLoaded flag decides whether the displayed toggle shows
 * as enabled, and scroll actions go straight to the visibility controller.
 */
package com.velvaren.syvazo.search.product.result.viewmodel

import androidx.lifecycle.viewModelScope
import com.velvaren.syvazo.common.viewmodel.MviViewModel
import com.velvaren.syvazo.domain.mystore.ContextStores
import com.velvaren.syvazo.domain.store.StoreId
import com.velvaren.syvazo.platformanalytics.StoreAnalytics
import com.velvaren.syvazo.search.product.result.model.SearchStoreSetState
import com.velvaren.syvazo.search.product.result.model.SearchStoreState
import com.velvaren.syvazo.search.product.result.model.SearchStoreUnsetState
import com.velvaren.syvazo.search.product.result.model.withEnabled
import com.velvaren.syvazo.search.product.result.viewentity.SearchStoreUiState
import com.velvaren.syvazo.search.product.result.viewentity.setError
import com.velvaren.syvazo.search.product.result.viewentity.setLoading
import com.velvaren.syvazo.search.product.result.viewentity.setSet
import com.velvaren.syvazo.search.product.result.viewentity.setUnset
import com.velvaren.syvazo.search.product.result.viewentity.updateEnabled
import com.velvaren.syvazo.user.store.context.ChangeContextStore
import com.velvaren.syvazo.user.store.context.LoadContextStoreWithStoreList
import com.velvaren.syvazo.userstate.store.ContextStoreHolder
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow

internal class SearchStoreViewModel(
    private val loadContextStoreWithStoreList: LoadContextStoreWithStoreList,
    private val contextStoreHolder: ContextStoreHolder,
    private val changeContextStore: ChangeContextStore,
    private val analytics: StoreAnalytics,
) : MviViewModel<SearchStoreEvent>() {

    /**
     * Set by ListingLoaded actions; until it is true, applyContextStores shows the toggle as
     * disabled and isStoreSearchEnabled returns false.
     */
    private var isListingLoaded = false
    /**
     * Stays null until the first data result, so store chooser clicks before then are ignored.
     */
    private var currentContextStores: ContextStores? = null

    private val _uiState = MutableStateFlow<SearchStoreUiState>(SearchStoreUiState.Loading)
    val uiState: StateFlow<SearchStoreUiState> = _uiState.asStateFlow()

    private val visibilityController = SearchStoreVisibilityController()
    val visibilityFlow: StateFlow<Boolean> = visibilityController.visibilityFlow

    /**
     * Kept apart from _uiState because its isEnabled is not gated by isListingLoaded; this is the
     * value sent in ApplyStoreFilter.
     */
    private var searchStoreState: SearchStoreState = SearchStoreUnsetState

    /**
     * Tracks only load and reload collections, so each new load cancels the previous one;
     * collections started by onStoreClick are not stored here.
     */
    private var loadJob: Job? = null

    fun handleAction(action: SearchStoreAction) {
        when (action) {
            // The first load always starts with searching off, even when a store is already set.
            SearchStoreAction.LoadInitial -> loadSearchStore(enableSearching = false)
            SearchStoreAction.StoreChooserClick -> onStoreChooserClick()
            SearchStoreAction.RetryClick -> reloadSearchStore()
            SearchStoreAction.DisableStoreSearching -> disableStoreSearching()
            is SearchStoreAction.ToggleClick -> onToggleClick(action.isEnabled)
            is SearchStoreAction.StoreClick -> onStoreClick(action.storeId)
            is SearchStoreAction.ListingLoaded -> onListingLoaded(action.isLoaded)
            is SearchStoreAction.AppBarScrolled -> visibilityController
                .onAppBarScrolled(action.isFullyExpanded, action.isFullyCollapsed)

            is SearchStoreAction.ListingScrolled -> visibilityController
                .onListingScrolled(action.isScrolledToTop)
        }
    }

    /**
     * Every data emission reapplies the stores with the same enableSearching value, so later
     * upstream updates keep that flag.
     */
    private fun loadSearchStore(enableSearching: Boolean) {
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            _uiState.setLoading()
            loadContextStoreWithStoreList.observeContextStore(contextStoreHolder.storeId)
                .asFlow()
                .catch { _uiState.setError() }
                .collect { result ->
                    result.ifData { contextStores -> applyContextStores(contextStores, enableSearching) }
                    // An error result sets Error but keeps collecting, while an exception thrown
                    // upstream is handled by catch and ends the flow.
                    result.ifError { _uiState.setError() }
                }
        }
    }

    /**
     * Reload keeps the current effective flag; for example, if the listing has not loaded yet, it
     * reloads with searching off.
     */
    private fun reloadSearchStore() = loadSearchStore(enableSearching = isStoreSearchEnabled())

    private fun onListingLoaded(isLoaded: Boolean) {
        this.isListingLoaded = isLoaded
        // An unloaded listing restores the default scroll snapshot, which makes the control
        // visible again.
        if (!isLoaded) visibilityController.resetScrollState()
    }

    private fun onToggleClick(isEnabled: Boolean) {
        // With no store set, the toggle does nothing: no state change, no events and no analytics.
        if (searchStoreState !is SearchStoreSetState) return
        setStoreSearchEnabled(isEnabled)
        resetSearchResults()
        trackStoreSearchToggle(isEnabled)
    }

    private fun resetSearchResults() {
        sendEvent(SearchStoreEvent.ClearCachedResults)
        sendEvent(SearchStoreEvent.ApplyStoreFilter(searchStoreState))
    }

    private fun onStoreClick(storeId: StoreId) {
        // Read before setLoading runs, because after that the value would always be Loading.
        val wasStoreAlreadySet = _uiState.value is SearchStoreUiState.Set
        viewModelScope.launch {
            _uiState.setLoading()
            changeContextStore.changeContextStore(storeId)
                .asFlow()
                .catch { _uiState.setError() }
                .collect { result ->
                    result.ifData { contextStores -> onContextStoresChanged(contextStores, wasStoreAlreadySet) }
                    result.ifError { _uiState.setError() }
                }
        }
    }

    private fun onContextStoresChanged(
        newContextStores: ContextStores,
        wasStoreAlreadySet: Boolean,
    ) {
        // Picking a store always turns searching on, whatever the previous flag was.
        applyContextStores(newContextStores, isEnabled = true)
        resetSearchResults()
        trackStoreSet(wasStoreAlreadySet)
    }

    private fun onStoreChooserClick() {
        val contextStores = currentContextStores ?: return
        sendEvent(SearchStoreEvent.OpenStoreChooser(contextStores))
        analytics.trackStoreSearchOpened()
    }

    private fun disableStoreSearching() {
        // Unlike a toggle click, this sends no filter events and no analytics.
        searchStoreState = searchStoreState.withEnabled(false)
        _uiState.updateEnabled(false)
    }

    private fun trackStoreSet(wasStoreAlreadySet: Boolean) {
        // Fires only when the UI was not already Set and the new stores contain a store.
        // currentContextStores was just updated by applyContextStores.
        if (!wasStoreAlreadySet && currentContextStores?.store != null) {
            analytics.trackStoreScreenShown()
        }
    }

    private fun trackStoreSearchToggle(isEnabled: Boolean) {
        if (isEnabled) analytics.trackStoreScreenShown()
    }

    private fun setStoreSearchEnabled(isEnabled: Boolean) {
        searchStoreState = searchStoreState.withEnabled(isEnabled)
        _uiState.updateEnabled(isEnabled)
    }

    /**
     * Example: a store is present, isEnabled is true and the listing is not loaded. The filter
     * state then has enabled true, while the UI shows Set with enabled false.
     */
    private fun applyContextStores(newContextStores: ContextStores, isEnabled: Boolean) {
        searchStoreState = newContextStores.store?.let { store ->
            SearchStoreSetState(
                storeId = store.id,
                isEnabled = isEnabled,
            )
        } ?: SearchStoreUnsetState
        // This must be assigned before trackStoreSet and onStoreChooserClick read it.
        currentContextStores = newContextStores
        newContextStores.store?.let { store ->
            _uiState.setSet(storeName = store.name.value, isEnabled = isEnabled && isListingLoaded)
        } ?: _uiState.setUnset()
    }

    /**
     * Returns whether store searching should be enabled: false until the listing has loaded,
     * then the set store's flag, or true when no store is set.
     */
    fun isStoreSearchEnabled(): Boolean =
        isListingLoaded && (searchStoreState as? SearchStoreSetState)?.isEnabled != false
}
