/*
 * Backs a product-filter screen. It keeps one FiltersFragmentSettings snapshot, rebuilds a
 * FiltersViewEntity from it, and reloads filters from FiltersRepository whenever a value changes.
 * Range edits go through filterSubject with a 500 ms timing constant. Selectable-value clicks and
 * clearing call loadNewFilters directly. Each result replaces the snapshot and triggers a rebuild,
 * while navigation and errors leave as one-off FiltersEvents through a channel.
 */
package com.velvaren.syvazo.search.filters.common.viewmodel

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.velvaren.syvazo.common.view.navigation.FragmentResult
import com.velvaren.syvazo.common.viewmodel.AutoDisposableViewModel
import com.velvaren.syvazo.domain.bottomsheet.BottomSheetDetails
import com.velvaren.syvazo.domain.error.AppError
import com.velvaren.syvazo.domain.filters.ProductFiltersClearType
import com.velvaren.syvazo.domain.search.SearchFilterId
import com.velvaren.syvazo.domain.search.SearchFilterValue
import com.velvaren.syvazo.domain.search.SearchFilterValueName
import com.velvaren.syvazo.domain.search.SearchFiltersResult
import com.velvaren.syvazo.domain.search.SearchParams
import com.velvaren.syvazo.lifecycle.VelvarenLiveData
import com.velvaren.syvazo.lifecycle.VelvarenMediatorLiveData
import com.velvaren.syvazo.network.model.Resource
import com.velvaren.syvazo.search.filters.common.model.FiltersRepository
import com.velvaren.syvazo.search.filters.common.view.FiltersArgs
import com.velvaren.syvazo.search.filters.common.view.FiltersFragmentResult
import com.velvaren.syvazo.search.filters.common.view.FiltersFragmentSettings
import com.velvaren.syvazo.search.filters.common.view.viewentity.FiltersViewEntity
import com.velvaren.syvazo.search.filters.common.view.viewentity.RangeFilterItemViewEntity
import com.velvaren.syvazo.search.filters.common.view.viewentity.SelectableFilterValueItemViewEntity
import com.velvaren.syvazo.search.filters.common.viewmodel.factory.FilterItemViewEntityListFactory
import com.velvaren.syvazo.search.filters.common.viewmodel.factory.FiltersViewEntityFactory
import com.uber.autodispose.AutoDispose
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class FiltersViewModel(
    args: FiltersArgs,
    private val repository: FiltersRepository,
    private val viewEntityFactory: FiltersViewEntityFactory,
    private val filterItemListFactory: FilterItemViewEntityListFactory
) : AutoDisposableViewModel() {

    /**
     * A default Channel has no buffer, so each send suspends until the view collects it. send()
     * wraps it in viewModelScope.launch so callers never block, and receiveAsFlow hands each event
     * to a single collector.
     */
    private val eventChannel = Channel<FiltersEvent>()
    val eventFlow: Flow<FiltersEvent> = eventChannel.receiveAsFlow()

    val filterEntities = VelvarenMediatorLiveData<FiltersViewEntity>()
    private val viewEntityState = VelvarenLiveData<FiltersViewEntity>()
    val isLoading = VelvarenLiveData<Boolean>().apply { q(false) }
    /**
     * Used as the baseline for isFiltersChanged. first() throws NoSuchElementException if args
     * carry no filters, so at least one filter is a precondition for building this view model.
     */
    private val initialSettings = FiltersFragmentSettings(
        filtersSettings = args.filtersSettings,
        sortOrdersSettings = args.sortOrdersSettings,
        searchParams = args.searchParams,
        productsCount = args.productsCount,
        selectedFilterId = args.filtersSettings.filters.first().id,
        isAvailableInStore = args.isAvailableInStore,
        searchHeader = args.searchHeader,
    )
    /**
     * The only mutable screen state. It is always replaced by copy and never modified in place.
     */
    private var settings = initialSettings

    /**
     * Holds the subject subscription as well as repository loads, so clearing it stops both.
     */
    private val disposables = CompositeDisposable()
    private val filterSubject: PublishSubject<List<SearchFilterValue>> =
        PublishSubject.create()

    val selectedFilterId: SearchFilterId
        get() = settings.selectedFilterId

    init {
        // Runs first so viewEntityState holds an entity before any callback dereferences it with
        // !!.
        refreshViewEntity()
        initSubject()

        // Any entity whose changedItem is not a range item clears every pending subscription
        // before it is forwarded to filterEntities.
        filterEntities.g(viewEntityState) {
            // Only range edits keep the pending debounced load alive
            if (it.changedItem !is RangeFilterItemViewEntity) {
                cancelLoading()
            }

            filterEntities.r(it)
        }
    }

    /**
     * Public and re-run by cancelLoading. Each call adds a fresh subscription bound to this view
     * model through AutoDispose, and each emitted list goes through wrapFiltersAsObservable and
     * then to loadNewFilters on the main thread.
     */
    fun initSubject() {
        filterSubject.q(
            FILTER_EVENT_DEBOUNCE_MILLIS,
            TimeUnit.MILLISECONDS
        ).O(Function { wrapFiltersAsObservable(it) })
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe(Consumer { loadNewFilters(it) })
            .also { disposables.add(it) }
    }

    private fun wrapFiltersAsObservable(filters: List<SearchFilterValue>) =
        Observable.f0(filters)

    /**
     * The same searchParams object is used for the request and stored by applySearchResult, so
     * settings.searchParams always matches the data shown. startWith emits a loading resource
     * before the repository answers. Data and error are checked independently, so a resource
     * carrying both updates the view and also raises an error event.
     */
    private fun loadNewFilters(changedFilterValues: List<SearchFilterValue>) {
        val searchParams: SearchParams = buildSearchParams(
            filters = changedFilterValues
        )
        repository.loadFilters(searchParams)
            .observeOn(AndroidSchedulers.mainThread())
            .startWith(Resource.loading())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe(Consumer { resource ->
                isLoading.q(resource.isLoading)
                resource.data?.let { applySearchResult(it, searchParams) }
                resource.error?.let { emitAppError(it) }
            }).also { disposables.add(it) }
    }

    /**
     * Only appliedFilters changes. Every other search field is kept from the current settings, and
     * the changed values are merged with the repository defaults.
     */
    fun buildSearchParams(filters: List<SearchFilterValue>): SearchParams {
        val params = settings.searchParams.copy(
            appliedFilters = AppliedFiltersBuilder(
                filters = filters,
                defaultFilters = repository.defaultFilters()
            ).build()
        )
        return params
    }

    /**
     * The selected filter id is resolved by the result from the current one. The view entity is
     * then rebuilt from the new snapshot.
     */
    fun applySearchResult(result: SearchFiltersResult, searchParams: SearchParams) {
        this.settings = settings.copy(
            filtersSettings = result.filtersSettings,
            sortOrdersSettings = result.sortOrdersSettings,
            searchParams = searchParams,
            productsCount = result.productsCount,
            selectedFilterId = result.resolveSelectedFilterId(selectedFilterId),
            isAvailableInStore = result.isAvailableInStore
        )
        refreshViewEntity()
    }

    private fun emitAppError(error: AppError) {
        send(FiltersEvent.OpenAppError(error))
    }

    private fun onInfoClick(details: BottomSheetDetails) {
        send(FiltersEvent.OpenInfoSheet(details))
    }

    private fun onFilterClick(filterName: String, filterId: SearchFilterId) {
        selectFilter(filterId)
        send(FiltersEvent.FilterClick(filterName))
    }

    /**
     * Range edits are only pushed to the subject, unlike selectable clicks, which load at once.
     */
    private fun updateFilterValue(changedFilterValue: RangeFilterItemViewEntity) {
        filterSubject.onNext(
            viewEntityFactory.updateRangeFilter(viewEntityState.f()!!, changedFilterValue).filterValues
        )
    }

    fun applyFilters() {
        send(
            FiltersEvent.ApplyFilters(
                fragmentResult = buildFragmentResult(),
                filterValues = buildFilterLabels().joinToString(),
                productsCount = settings.productsCount
            )
        )
    }

    /**
     * Compares the current and initial filtersSettings with equals, not the flag stored on the
     * view entity.
     */
    fun isFiltersChanged() = settings.filtersSettings != initialSettings.filtersSettings

    /**
     * The label string is built from the settings before they are cleared, so the event reports
     * what was selected.
     */
    fun clearFilters() {
        send(FiltersEvent.ClearFilters(
            selectedFilters = buildFilterLabels().joinToString(),
            eventSource = ProductFiltersClearType.CLEAR_BUTTON
        ))
        loadNewFilters(
            changedFilterValues = viewEntityFactory.applyStrategyToFilters(viewEntityState.f()!!)
                .filterValues
        )
    }

    fun selectFilter(filterId: SearchFilterId) {
        settings = settings.copy(selectedFilterId = filterId)
        refreshViewEntity()
    }

    fun selectFilterValue(changedFilterValue: SelectableFilterValueItemViewEntity) {
        loadNewFilters(
            changedFilterValues = viewEntityFactory.updateSelectableFilter(
                filtersViewEntity = viewEntityState.f()!!,
                changedSelectableFilter = changedFilterValue
            ).filterValues
        )
    }

    /**
     * Returns the flag as computed at the last refreshViewEntity call.
     */
    fun areFiltersChanged() = viewEntityState.f()!!.isFiltersChanged

    /**
     * Produces one label per chooser filter, with parenthesised parts removed. For example, values
     * "Red (12)" and "Blue (3)" join to "Red (12), Blue (3)", which becomes "Red , Blue ".
     */
    fun buildFilterLabels() = settings.filtersSettings.chooserFilters
        .map { filter ->
            filter.valueNames.joinToString(
                transform = SearchFilterValueName::value
            ).replace("\\([^)]*\\)".toRegex(), "")
        }

    /**
     * Carries the current settings except selectedFilterId and searchHeader.
     */
    fun buildFragmentResult(): FragmentResult =
        FragmentResult(
            requestCode = "PROVIDE_FILTERS",
            bundle = Bundle().apply {
                val fragmentResult = FiltersFragmentResult(
                    filtersSettings = settings.filtersSettings,
                    sortOrdersSettings = settings.sortOrdersSettings,
                    searchParams = settings.searchParams,
                    productsCount = settings.productsCount,
                    isAvailableInStore = settings.isAvailableInStore
                )
                putParcelable("FILTERS_FRAGMENT_RESULT_KEY", fragmentResult)
            }
        )

    fun cancelLoading() {
        // clear() keeps the CompositeDisposable reusable, but it also drops the subject
        // subscription. Without initSubject afterwards, later range edits would never load.
        disposables.clear()
        isLoading.q(false)
        initSubject()
    }

    /**
     * The click and range callbacks are passed as function references, so every item event routes
     * back into this view model. isFiltersChanged is recomputed against the initial settings on
     * each rebuild.
     */
    fun refreshViewEntity() {
        val filtersList = filterItemListFactory.create(
            ::onInfoClick,
            ::updateFilterValue,
            settings.filtersSettings,
            ::onFilterClick
        )
        viewEntityState.q(
            viewEntityFactory.create(
                filtersSettings = settings,
                items = filtersList,
                isFiltersChanged = isFiltersChanged()
            )
        )
    }

    fun send(event: FiltersEvent) {
        viewModelScope.launch { eventChannel.send(event) }
    }

    companion object {
        private const val FILTER_EVENT_DEBOUNCE_MILLIS = 500L
    }
}
