/*
 * Drives the my-coupons screen. On lifecycle onCreate it logs the screen as shown and subscribes
 * to the repository, turning each Resource into a UI state through the factory. The last loaded
 * MyCoupons is kept so that filter clicks can rebuild a filtered state from the full list without
 * fetching again. One-shot navigation events, from coupon preview clicks as well as this screen's
 * own buttons, go through a Channel exposed as a flow. Rx subscriptions are held in a
 * CompositeDisposable that is cleared in onCleared.
 */
package com.velvaren.syvazo.couponcenter.mycoupons.viewmodel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.velvaren.syvazo.common.navigation.event.NavigationEvent
import com.velvaren.syvazo.common.viewmodel.BaseViewModel
import com.velvaren.syvazo.couponcenter.mycoupons.model.MyCouponsRepository
import com.velvaren.syvazo.couponcenter.mycoupons.viewmodel.state.MyCouponsUiState
import com.velvaren.syvazo.couponcenter.preview.CouponPreviewClickHandler
import com.velvaren.syvazo.domain.coupon.CouponPreview
import com.velvaren.syvazo.domain.coupon.CouponTypeId
import com.velvaren.syvazo.domain.coupon.analytics.CouponCenterSource
import com.velvaren.syvazo.domain.coupon.list.MyCoupons
import com.velvaren.syvazo.domain.error.AppError
import com.velvaren.syvazo.domain.error.UpdateRequiredError
import com.velvaren.syvazo.network.model.Resource
import com.velvaren.syvazo.platformanalytics.CouponCenterAnalytics
import com.velvaren.syvazo.ui.tabfilter.Filter
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

class MyCouponsViewModel(
    private val analytics: CouponCenterAnalytics,
    private val factory: MyCouponsFactory,
    private val repository: MyCouponsRepository
) : BaseViewModel(), DefaultLifecycleObserver {

    private val _uiState = MutableStateFlow<MyCouponsUiState>(MyCouponsUiState.Loading)
    val uiState: StateFlow<MyCouponsUiState> = _uiState.asStateFlow()

    /**
     * A rendezvous Channel delivers each event to a single collector, and send suspends until that
     * collector takes it, which is why send launches a coroutine.
     */
    private val _eventFlow = Channel<NavigationEvent>()
    val eventFlow: Flow<NavigationEvent> = _eventFlow.receiveAsFlow()

    private val disposables = CompositeDisposable()

    /**
     * Assigned only in onSuccess, and the filter methods read it, so a filter call before the
     * first data arrives throws UninitializedPropertyAccessException.
     */
    private lateinit var myCoupons: MyCoupons

    private val couponsBox = CouponPreviewClickHandler(
        analytics,
        ::send,
        CouponCenterSource.MY_COUPONS
    )

    /**
     * The same callback bundle is handed to every state the factory builds, so each state's
     * buttons route back into this ViewModel.
     */
    private val actions = MyCouponsActions(
        couponsBox.createActions(),
        ::onFilterClick,
        ::onEncouragementClick,
        ::onEmptyStateButtonClick,
        ::onUpdateRequiredButtonClick
    )

    private fun onUpdateRequiredButtonClick() {
        send(MyCouponsEvent.OpenGooglePlay)
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        analytics.onCouponCenterShown()
        getCoupons()
    }

    fun getCoupons() {
        // startWith makes Loading the first emission of every subscription, so the screen shows
        // loading again before the repository emits.
        disposables.add(
            repository.getMyCoupons()
                .startWith(Resource.loading())
                .subscribe(::onResource)
        )
    }

    private fun onResource(resource: Resource<MyCoupons>) {
        resource.ifLoading { showLoading() }
        resource.ifData(::onSuccess)
        resource.ifError(::onError)
    }

    private fun showLoading() {
        _uiState.value = MyCouponsUiState.Loading
    }

    fun onSuccess(coupons: MyCoupons) {
        _uiState.value = factory.createLoadedState(coupons, actions)
        this.myCoupons = coupons
    }

    fun onEncouragementClick() {
        send(MyCouponsEvent.OpenAccountOrOffers)
        analytics.onCouponCenterClosed()
    }

    fun onEmptyStateButtonClick() {
        send(MyCouponsEvent.CloseWithoutResult)
    }

    /**
     * If "DEFAULT" is among the selected ids, the default branch wins over any other ids.
     * Analytics reports only the first id, and first() throws NoSuchElementException on an empty
     * list.
     */
    private fun onFilterClick(filters: List<Filter>) {
        val filtersNames = filters.map { it.id }
        if ("DEFAULT" in filtersNames) {
            applyDefaultFilter()
        } else {
            applyFilterIds(filtersNames)
        }
        analytics.onCouponFilterSelected(filtersNames.first())
    }

    /**
     * The copy keeps the full coupon list, so the filtered state matches the unfiltered one. If
     * the current state is not Loaded, null is passed, and a null result from the factory leaves
     * the state unchanged.
     */
    fun applyDefaultFilter() {
        val coupons = myCoupons
        factory.createFilteredState(
            _uiState.value as? MyCouponsUiState.Loaded,
            coupons,
            coupons.copy(coupons = coupons.coupons),
            actions
        )?.let { _uiState.value = it }
    }

    fun applyFilterIds(categoryIds: List<String>) {
        val coupons = myCoupons
        factory.createFilteredState(
            _uiState.value as? MyCouponsUiState.Loaded,
            coupons,
            coupons.copy(coupons = filterCoupons(categoryIds)),
            actions
        )?.let { _uiState.value = it }
    }

    /**
     * A coupon is kept when any of its type ids matches any requested id. For example, ids
     * ["a","b"] keep a coupon with typeIds [b,c] and drop one with [c]. An empty id list yields an
     * empty result.
     */
    fun filterCoupons(categoryIds: List<String>): List<CouponPreview> {
        val couponCategories = categoryIds.map { CouponTypeId(it) }
        return myCoupons.coupons.filter { coupon ->
            coupon.typeIds.any { it in couponCategories }
        }
    }

    private fun onError(appError: AppError) {
        // Update-required is shown as a screen state with its own button, while every other error
        // leaves the screen through a navigation event.
        if (appError is UpdateRequiredError) {
            showErrorState()
        } else {
            send(MyCouponsEvent.OpenError(appError))
        }
    }

    private fun showErrorState() {
        _uiState.value = factory.createUpdateRequiredState(actions)
    }

    private fun send(event: NavigationEvent) {
        // Coroutines in viewModelScope are cancelled when the ViewModel is cleared, so an event
        // still waiting for a collector is dropped then.
        viewModelScope.launch {
            _eventFlow.send(event)
        }
    }
}
