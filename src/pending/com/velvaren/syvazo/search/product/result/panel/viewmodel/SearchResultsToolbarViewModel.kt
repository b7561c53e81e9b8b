/*
 * Drives the search results toolbar: the host first pushes a view entity, store, query and origin
 * flag through the setters, and later user actions read that private state. Every search action
 * goes through onSearchAction, which either returns a fragment result carrying the query and
 * limited search flag, or navigates to search with availability, store and category. Call
 * setViewEntity before any search action; otherwise availability stays unavailable and the
 * category is null. Info banners arrive on an Rx stream and are written to LiveData on the main
 * thread. One-shot events go out through a channel exposed as a flow.
 */
package com.velvaren.syvazo.search.product.result.panel.viewmodel

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.viewModelScope
import com.velvaren.syvazo.common.view.model.KeyboardRequest
import com.velvaren.syvazo.common.view.navigation.FragmentResult
import com.velvaren.syvazo.common.viewmodel.AutoDisposableViewModel
import com.velvaren.syvazo.domain.analytics.search.SearchToolbarTitleSource
import com.velvaren.syvazo.domain.banner.infobanner.InfoBannerSource
import com.velvaren.syvazo.domain.empikanalytics.HadoopSearchData
import com.velvaren.syvazo.domain.productsearch.LimitedSearchAvailability
import com.velvaren.syvazo.domain.productsearch.LimitedSearchAvailable
import com.velvaren.syvazo.domain.productsearch.LimitedSearchUnavailable
import com.velvaren.syvazo.domain.productsearch.SearchSource
import com.velvaren.syvazo.domain.store.Store
import com.velvaren.syvazo.infobanner.model.LoadInfoBanner
import com.velvaren.syvazo.infobanner.view.InfoBannerUiState
import com.velvaren.syvazo.lifecycle.VelvarenLiveData
import com.velvaren.syvazo.platformanalytics.SearchAnalytics
import com.velvaren.syvazo.search.ModuleNavigator
import com.uber.autodispose.autoDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
internal class SearchResultsToolbarViewModel(
    private val moduleNavigator: ModuleNavigator,
    private val loadInfoBanner: LoadInfoBanner,
    private val searchAnalytics: SearchAnalytics
) : AutoDisposableViewModel() {

    /**
     * openSearch reads categoryId from the current value, so it is null until setViewEntity has
     * run.
     */
    val toolbarViewEntity = VelvarenLiveData<SearchResultsToolbarViewEntity>()

    val infoBannerState = VelvarenLiveData<InfoBannerUiState>()

    private var store: Store? = null

    /**
     * A Channel created with no capacity is a rendezvous channel, so send suspends until a
     * collector receives; receiveAsFlow hands each event to only one collector.
     */
    private val events = Channel<SearchResultsToolbarEvent>()
    val eventFlow: Flow<SearchResultsToolbarEvent> = events.receiveAsFlow()

    private var openedFromSearchFragment: Boolean = false
    /**
     * Overwritten on every setViewEntity; until then, setLimitedSearchEnabled has no effect.
     */
    private var limitedSearchAvailability: LimitedSearchAvailability = LimitedSearchUnavailable
    /**
     * Sent under "LIMITED_SEARCH_STATE" in the fragment result and only changed while limited
     * search is available.
     */
    private var limitedSearchState: Boolean = true
    private var searchQuery: String? = null

    /**
     * The subscription is disposed with this view model, and each call starts a new one.
     */
    fun observeInfoBanner() {
        loadInfoBanner.loadBanner(InfoBannerSource.SEARCH_RESULTS_LIST)
            .observeOn(AndroidSchedulers.mainThread())
            .autoDisposable(this)
            .subscribe {
                infoBannerState.value = it
            }
    }

    fun openSearch() {
        moduleNavigator.navigateToSearch(
            source = SearchSource.SEARCH_RESULTS,
            limitedSearchAvailability = limitedSearchAvailability,
            store = store,
            hadoopSearchData = HadoopSearchData(toolbarViewEntity.value?.categoryId)
        )
    }

    /**
     * Opened from the search fragment, it returns to that fragment with a result; otherwise it
     * navigates to a new search.
     */
    fun onSearchAction() {
        if (openedFromSearchFragment) {
            sendFragmentResult()
        } else {
            openSearch()
        }
    }

    /**
     * Sets the flag to true before routing; when limited search is unavailable, the earlier value
     * is sent.
     */
    fun onSearchConfirmed() {
        setLimitedSearchEnabled(true)
        onSearchAction()
    }

    fun setLimitedSearchEnabled(enabled: Boolean) {
        if (limitedSearchAvailability is LimitedSearchAvailable) {
            limitedSearchState = enabled
        }
    }

    fun sendEvent(event: SearchResultsToolbarEvent) {
        // Launched in a coroutine because send suspends until the event is collected.
        viewModelScope.launch { events.send(event) }
    }

    fun setSearchQuery(newQuery: String?) {
        searchQuery = newQuery
    }

    fun setStore(store: Store) {
        this.store = store
    }

    fun expandToolbar() {
        sendEvent(SearchResultsToolbarEvent.ExpandToolbar)
    }

    fun setViewEntity(viewEntity: SearchResultsToolbarViewEntity) {
        toolbarViewEntity.value = viewEntity
        // Availability is kept apart from LiveData so that the guard in setLimitedSearchEnabled
        // and openSearch can read it.
        limitedSearchAvailability = viewEntity.limitedSearchAvailability
    }

    fun onToolbarTitleClicked() {
        // Clicks are tracked before routing, so each title click is recorded once whichever route
        // follows.
        searchAnalytics.trackSearchToolbarClicked(SearchToolbarTitleSource.LISTING)
        onSearchAction()
    }

    fun goBack() {
        moduleNavigator.back()
    }

    fun sendFragmentResult() {
        moduleNavigator.sendFragmentResult(
            FragmentResult(
                requestTag = "FRAGMENT_SEARCH",
                setupBundle = Bundle().apply {
                    // The query key is left out when the query is null, so the receiver finds no
                    // entry rather than a null string.
                    searchQuery?.let {
                        putString("SEARCH_QUERY", it)
                    }
                    // The flag is always written, so the receiver gets true when nothing has
                    // changed it.
                    putBoolean("LIMITED_SEARCH_STATE", limitedSearchState)
                },
                keyboardRequest = KeyboardRequest.SHOW,
            )
        )
    }

    fun setOpenedFromSearchFragment(isOpenedFromSearchFragment: Boolean) {
        openedFromSearchFragment = isOpenedFromSearchFragment
    }
}
