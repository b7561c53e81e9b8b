/*
 * Drives the benefits zone screen by combining a coupon stream with a promo box stream and folding
 * each pair of latest values into the previous UI state, starting from the factory's initial
 * state. The result is exposed as a StateFlow that stays active while it is collected. User
 * actions never change the state; each one is mapped to a one-off navigation event, pushed through
 * a channel and read by the screen from eventFlow. A promo box error is reported the same way, as
 * an error event.
 */
package com.velvaren.syvazo.feature.account.benefits.viewmodel

import androidx.lifecycle.viewModelScope
import com.velvaren.syvazo.common.viewmodel.BaseViewModel
import com.velvaren.syvazo.domain.box.PromoBox
import com.velvaren.syvazo.domain.coupon.list.MyCoupons
import com.velvaren.syvazo.feature.account.benefits.state.BenefitsZoneStatus
import com.velvaren.syvazo.feature.account.benefits.state.BenefitsZoneUiState
import com.velvaren.syvazo.feature.account.benefits.usecase.FetchBenefits
import com.velvaren.syvazo.feature.account.benefits.usecase.FetchCoupons
import com.velvaren.syvazo.feature.account.benefits.viewmodel.BenefitsZoneAction.OnBackPressed
import com.velvaren.syvazo.feature.account.benefits.viewmodel.BenefitsZoneAction.OnBenefitClick
import com.velvaren.syvazo.feature.account.benefits.viewmodel.BenefitsZoneAction.OnCouponClick
import com.velvaren.syvazo.feature.account.benefits.viewmodel.BenefitsZoneAction.OnEncouragementClick
import com.velvaren.syvazo.feature.account.benefits.viewmodel.BenefitsZoneAction.OnMoreCoupons
import com.velvaren.syvazo.feature.account.benefits.viewmodel.BenefitsZoneEvent.NavigateBack
import com.velvaren.syvazo.feature.account.benefits.viewmodel.BenefitsZoneEvent.OpenAllCoupons
import com.velvaren.syvazo.feature.account.benefits.viewmodel.BenefitsZoneEvent.OpenCouponDetails
import com.velvaren.syvazo.feature.account.benefits.viewmodel.BenefitsZoneEvent.OpenDestination
import com.velvaren.syvazo.feature.account.benefits.viewmodel.BenefitsZoneEvent.OpenError
import com.velvaren.syvazo.feature.account.benefits.viewmodel.BenefitsZoneEvent.OpenSubscriptionOffer
import com.velvaren.syvazo.feature.account.benefits.viewmodel.factory.BenefitsZoneUiStateFactory
import com.velvaren.syvazo.network.model.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import org.koin.android.annotation.KoinViewModel

@KoinViewModel
class BenefitsZoneViewModel(
    private val uiStateFactory: BenefitsZoneUiStateFactory,
    fetchBenefits: FetchBenefits,
    fetchCoupons: FetchCoupons
) : BaseViewModel() {

    /**
     * Created once and used both as the seed of the scan and as the StateFlow's initial value, so
     * both start from the same Loading state.
     */
    private val initialState: BenefitsZoneUiState = uiStateFactory.createInitialState()
    /**
     * A rendezvous channel by default, so each send suspends until a collector takes the event,
     * and receiveAsFlow hands each event to only one collector.
     */
    private val events = Channel<BenefitsZoneEvent>()

    val eventFlow: Flow<BenefitsZoneEvent> = events.receiveAsFlow()
    /**
     * combine waits until both sources have emitted once, then emits whenever either one emits,
     * pairing it with the other's latest value; scan emits initialState first and then each
     * reduced state.
     */
    val uiStateFlow = fetchCoupons.fetchCoupons()
        .combine(fetchBenefits.fetchPromoBoxes()) { coupons, benefits -> coupons to benefits }
        .scan(initialState) { state, (coupons, benefits) -> coupons.reduce(state, benefits) }
        .toSharedState()

    private fun Resource<MyCoupons>.reduce(
        state: BenefitsZoneUiState,
        benefits: Resource<List<PromoBox>>
    ): BenefitsZoneUiState {
        // While either source is still loading, the previous state is kept unchanged, so earlier
        // content stays visible during a reload.
        if (isLoadingState() || benefits.isLoadingState()) return state
        // On a promo box error the state is left as it is and the error, when present, goes out as
        // an event; coupon data from the same pair is not applied.
        if (benefits.hasError()) {
            benefits.error?.let { sendEvent(OpenError(it)) }
            return state
        }
        // Coupons and promo boxes fill separate fields, so each payload that is present is applied
        // in turn before the status becomes Content.
        var newState = state
        ifData { newState = uiStateFactory.withCoupons(newState, it) }
        benefits.ifData { newState = uiStateFactory.withBenefits(newState, it) }
        return newState.copy(status = BenefitsZoneStatus.Content)
    }

    fun onAction(action: BenefitsZoneAction) {
        when (action) {
            is OnBackPressed -> sendEvent(NavigateBack)
            is OnBenefitClick -> sendEvent(OpenDestination(action.destination))
            is OnCouponClick -> sendEvent(OpenCouponDetails(action.couponId))
            is OnMoreCoupons -> sendEvent(OpenAllCoupons)
            is OnEncouragementClick -> sendEvent(OpenSubscriptionOffer)
        }
    }

    private fun sendEvent(event: BenefitsZoneEvent) {
        // Sending inside a coroutine keeps callers from suspending; the launched coroutine waits
        // until the event is collected and is cancelled together with viewModelScope.
        viewModelScope.launch { events.send(event) }
    }

    /**
     * WhileSubscribed keeps the upstream running for five seconds after the last collector leaves,
     * so short gaps do not restart the fetch; after that, a new collector restarts the scan from
     * initialState.
     */
    private fun Flow<BenefitsZoneUiState>.toSharedState(): StateFlow<BenefitsZoneUiState> =
        stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(SUBSCRIBE_STOP_TIMEOUT_MS),
            initialValue = initialState
        )

    companion object {
        private const val SUBSCRIBE_STOP_TIMEOUT_MS = 5000L
    }
}
