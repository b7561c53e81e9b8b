/*
 * Loads one coupon's details and exposes them as screen state plus one-off events. When the
 * observed lifecycle is created, the repository stream for the coupon id is subscribed, with a
 * loading resource placed first. Each resource then sets the state to Loading, builds a Loaded
 * state through the factory with this view model's click handlers, or sends an error event. Clicks
 * send events and report analytics, and the subscription is released when the view model is
 * cleared.
 */
package com.velvaren.syvazo.couponcenter.details.viewmodel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.velvaren.syvazo.common.viewmodel.BaseViewModel
import com.velvaren.syvazo.couponcenter.details.model.CouponDetailsRepository
import com.velvaren.syvazo.couponcenter.details.view.CouponDetailsArgs
import com.velvaren.syvazo.couponcenter.details.viewmodel.CouponDetailsEvent.CopyCode
import com.velvaren.syvazo.couponcenter.details.viewmodel.CouponDetailsEvent.OpenDisclaimer
import com.velvaren.syvazo.couponcenter.details.viewmodel.CouponDetailsEvent.OpenError
import com.velvaren.syvazo.couponcenter.details.viewmodel.params.CopyCodeParams
import com.velvaren.syvazo.couponcenter.details.viewmodel.uistate.CouponDetailsUiState
import com.velvaren.syvazo.couponcenter.details.viewmodel.uistate.CouponDetailsUiState.Loading
import com.velvaren.syvazo.domain.coupon.details.CouponDetails
import com.velvaren.syvazo.domain.error.AppError
import com.velvaren.syvazo.network.model.Resource
import com.velvaren.syvazo.platformanalytics.CouponCenterAnalytics
import com.velvaren.syvazo.ui.components.tooltip.details.TooltipDetailsSheetArgs
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class CouponDetailsViewModel(
    private val args: CouponDetailsArgs,
    private val analytics: CouponCenterAnalytics,
    private val repository: CouponDetailsRepository,
    private val factory: CouponDetailsFactory
) : BaseViewModel(), DefaultLifecycleObserver {

    /**
     * Starts as Loading so collectors see a state before the repository answers; only onResource's
     * branches replace it.
     */
    private val mutableUiState = MutableStateFlow<CouponDetailsUiState>(Loading)
    val uiState = mutableUiState.asStateFlow()

    /**
     * A Channel with default capacity is a rendezvous channel: each send suspends until a
     * collector takes the event, and each event reaches one collector only, unlike the state flow,
     * which keeps its latest value.
     */
    private val events = Channel<CouponDetailsEvent>()
    val eventFlow = events.receiveAsFlow()

    private val disposables = CompositeDisposable()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        couponDetails()
    }

    private fun couponDetails() {
        // startWith emits the loading resource before anything from the repository, so each new
        // subscription first shows Loading, even over an earlier Loaded state.
        val disposable = repository
            .getCouponDetails(args.pclCouponId)
            .startWith(Resource.loading())
            .subscribe(::onResource)
        disposables.add(disposable)
    }

    /**
     * The three checks run in order on the same resource; an error leaves the current state
     * unchanged and only sends an event.
     */
    private fun onResource(resource: Resource<CouponDetails>) {
        resource.ifLoading { mutableUiState.value = Loading }
        resource.ifData { onSuccess(it) }
        resource.ifError { showError(it) }
    }

    private fun showError(error: AppError) {
        send(OpenError(error))
    }

    /**
     * Method references let the click lambdas in the built state call back into this view model.
     */
    private fun onSuccess(details: CouponDetails) {
        mutableUiState.value = factory.createLoadedState(
            details = details,
            onDisclaimerClick = ::onDisclaimerClick,
            onCopyCodeClick = ::onCopyCodeClick
        )
    }

    private fun onDisclaimerClick(title: String, disclaimer: TooltipDetailsSheetArgs) {
        send(OpenDisclaimer(title, disclaimer))
        analytics.onCouponTitleClicked(title)
    }

    /**
     * The copy event is sent even when codeType is null; only the analytics call needs a type.
     */
    private fun onCopyCodeClick(params: CopyCodeParams) {
        send(CopyCode(params.couponTitle, params.couponCode, params.codeType))
        params.codeType?.let { analytics.onCouponCodeShown(params.couponTitle, it) }
    }

    /**
     * Launched in viewModelScope because Channel.send suspends; if the scope is cancelled before a
     * collector receives, the event is dropped.
     */
    private fun send(event: CouponDetailsEvent) {
        viewModelScope.launch { events.send(event) }
    }

    /**
     * Clearing the composite disposes the repository subscription, so no later resources update
     * the state.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
}
