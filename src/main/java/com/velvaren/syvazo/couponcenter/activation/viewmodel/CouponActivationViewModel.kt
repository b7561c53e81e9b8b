/*
 * Drives the coupon activation screen. On lifecycle creation it either shows a logged-out state or
 * fetches the user's coupons. It sends activation requests built from a code or a coupon id plus
 * the cart's mini cart id. Repository calls are Rx streams turned into Resource values, and their
 * subscriptions share one CompositeDisposable that is cleared in onCleared. Screen state goes out
 * through a StateFlow whose whole value each writer replaces, while navigation and error events go
 * through a rendezvous channel.
 */
package com.velvaren.syvazo.couponcenter.activation.viewmodel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.velvaren.syvazo.cartstate.model.CartStateProxy
import com.velvaren.syvazo.common.navigation.event.NavigationEvent
import com.velvaren.syvazo.common.viewmodel.BaseViewModel
import com.velvaren.syvazo.couponcenter.activation.model.CouponActivationRepository
import com.velvaren.syvazo.couponcenter.activation.viewmodel.state.CouponActivationUiState
import com.velvaren.syvazo.couponcenter.preview.CouponPreviewClickHandler
import com.velvaren.syvazo.domain.authentication.login.CouponActivationIntention
import com.velvaren.syvazo.domain.coupon.CouponId
import com.velvaren.syvazo.domain.coupon.activation.CouponActivationParams
import com.velvaren.syvazo.domain.coupon.activation.CouponActivationResult
import com.velvaren.syvazo.domain.coupon.activation.CouponActivationType
import com.velvaren.syvazo.domain.coupon.analytics.CouponCenterSource
import com.velvaren.syvazo.domain.coupon.list.MyCoupons
import com.velvaren.syvazo.domain.error.AppError
import com.velvaren.syvazo.domain.error.UpdateRequiredError
import com.velvaren.syvazo.network.model.Resource
import com.velvaren.syvazo.platformanalytics.CouponCenterAnalytics
import com.velvaren.syvazo.userstate.UserStateHolder
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// Orchestrates coupon loading, activation and UI state for the activation screen.

class CouponActivationViewModel(
    private val analytics: CouponCenterAnalytics,
    private val cartState: CartStateProxy,
    private val factory: CouponActivationFactory,
    private val repository: CouponActivationRepository,
    private val resources: CouponActivationResources,
    private val userState: UserStateHolder
) : BaseViewModel(), DefaultLifecycleObserver {

    // Set once any activation result has been received
    var isActivationFinished: Boolean = false
        /**
         * Only onActivationResult writes it, and it never returns to false.
         */
        private set

    // Set when the last activation result was not a success
    private var isActivationFailed: Boolean = false

    /**
     * Starts as CouponsLoading and always holds the last state written.
     */
    private val uiStateFlow =
        MutableStateFlow<CouponActivationUiState>(CouponActivationUiState.CouponsLoading)
    val uiState: StateFlow<CouponActivationUiState> = uiStateFlow.asStateFlow()

    /**
     * With a rendezvous channel, each send suspends until a collector takes the event, so nothing
     * is buffered. With receiveAsFlow, each event reaches only one collector.
     */
    private val eventChannel = Channel<NavigationEvent>(Channel.RENDEZVOUS)
    val events: Flow<NavigationEvent> = eventChannel.receiveAsFlow()

    private val disposables = CompositeDisposable()
    /**
     * Takes send as its event sink, so preview clicks use the same channel. Its actions are
     * attached to the loaded state.
     */
    private val couponsBox =
        CouponPreviewClickHandler(analytics, ::send, CouponCenterSource.CART)

    override fun onCleared() {
        super.onCleared()
        // Disposes pending fetch and activation subscriptions so their results stop arriving.
        disposables.clear()
    }

    /**
     * Runs only if this view model observes a lifecycle; nothing loads until then.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        analytics.onCouponListRefreshed()
        checkLoginState()
    }

    fun activateCoupon(
        couponCode: String? = null,
        couponId: CouponId? = null
    ) {
        // Only a non-null empty string counts as empty. A null code, as in activation by id,
        // passes, and so does " ".
        if (isCouponCodeEmpty(couponCode)) {
            showEmptyCouponCodeError()
            return
        }
        // If the cart has no mini cart id, createParams returns null and the call does nothing.
        createParams(couponCode, couponId)?.let(::execute)
    }

    private fun checkLoginState() {
        when {
            !userState.isSignedIn() -> createLoggedOut()
            else -> requestCoupons()
        }
    }

    fun requestCoupons() {
        disposables.add(
            repository.fetchCoupons().compose(Resource.asResource()).subscribe(::onCouponsResource)
        )
    }

    fun onCouponsResource(myCouponsResource: Resource<MyCoupons>) {
        // Loading replaces the state with CouponsLoading, so a refetch hides coupons already
        // shown.
        myCouponsResource.ifLoading { resetCouponsState() }
        myCouponsResource.ifData(::onCouponsSuccess)
        myCouponsResource.ifError(::onCouponsError)
    }

    fun resetCouponsState() {
        uiStateFlow.update { CouponActivationUiState.CouponsLoading }
    }

    fun onCouponsSuccess(myCoupons: MyCoupons) {
        uiStateFlow.update {
            factory.loaded(
                myCoupons = myCoupons,
                actions = couponsBox.createActions()
            )
        }
    }

    fun onCouponsError(appError: AppError) {
        // Update-required becomes a screen state. Any other error is sent as OpenError and leaves
        // the state unchanged.
        when (appError) {
            is UpdateRequiredError -> createUpdateRequired()
            else -> send(CouponActivationEvent.OpenError(appError))
        }
    }

    fun showEmptyCouponCodeError() {
        send(CouponActivationEvent.ShowEmptyCouponCodeError(resources.emptyCodeLabel))
    }

    fun execute(couponActivationParams: CouponActivationParams) {
        disposables.add(
            repository.activate(couponActivationParams).compose(Resource.asResource())
                .subscribe { onActivateResource(it, couponActivationParams) }
        )
    }

    fun onActivateResource(
        resource: Resource<CouponActivationResult>,
        params: CouponActivationParams
    ) {
        // This runs for every emission. When data or an error arrives, isLoading is false, and the
        // state becomes ActivationLoading with both flags false, replacing the earlier state.
        setActivationLoading(resource.isLoading, params)
        resource.ifData(::onActivationResult)
        resource.ifError(::onActivationError)
    }

    fun setActivationLoading(isLoading: Boolean, params: CouponActivationParams) {
        // For an INPUT request with isLoading true, the state is ActivationLoading(inputLoading =
        // true, couponLoading = false). COUPON sets only the other flag.
        val successState = when (params.type) {
            CouponActivationType.INPUT -> CouponActivationUiState.ActivationLoading(
                inputLoading = isLoading,
                couponLoading = false
            )

            CouponActivationType.COUPON -> CouponActivationUiState.ActivationLoading(
                inputLoading = false,
                couponLoading = isLoading
            )
        }
        uiStateFlow.value = successState
    }

    fun onActivationResult(result: CouponActivationResult) {
        isActivationFinished = true
        // Conflict and validation results both count as failed.
        isActivationFailed = result !is CouponActivationResult.CouponActivationSuccess
        when (result) {
            is CouponActivationResult.CouponActivationSuccess -> closeWithSuccess()
            is CouponActivationResult.CouponActivationConflictError -> showConflictError(result)
            is CouponActivationResult.CouponActivationValidationError -> showValidationError(result)
        }
    }

    fun showConflictError(result: CouponActivationResult.CouponActivationConflictError) {
        send(CouponActivationEvent.ShowConflictError(result.message))
    }

    fun showValidationError(result: CouponActivationResult.CouponActivationValidationError) {
        send(CouponActivationEvent.ShowCouponValidationError(result.errors))
    }

    fun closeWithSuccess() {
        send(CouponActivationEvent.CloseWithSuccess)
    }

    fun onActivationError(error: AppError) {
        send(CouponActivationEvent.OpenError(error))
    }

    fun createUpdateRequired() {
        // The factory receives the click callback, so its button sends OpenGooglePlay through the
        // event channel.
        uiStateFlow.update { factory.updateRequired(::onUpdateRequiredButtonClick) }
    }

    fun onUpdateRequiredButtonClick() {
        send(CouponActivationEvent.OpenGooglePlay)
    }

    fun createLoggedOut() {
        uiStateFlow.update { factory.loggedOut(::navigateToLogin) }
    }

    /**
     * Sends CouponActivationIntention together with this screen's action constant in the login
     * event.
     */
    fun navigateToLogin() {
        send(
            CouponActivationEvent.OpenLogin(
                CouponActivationIntention, ACTION_ACTIVATE_LOGIN
            )
        )
    }

    private fun send(event: NavigationEvent) {
        // Each event gets its own coroutine, so callers never suspend. Each coroutine waits on the
        // rendezvous channel until the event is collected, and it is cancelled along with
        // viewModelScope.
        viewModelScope.launch {
            eventChannel.send(event)
        }
    }

    fun createParams(
        couponCode: String?,
        couponId: CouponId?
    ): CouponActivationParams? {
        // With a mini cart id present, code "ABC" and a null id give params with couponCode "ABC"
        // and couponId null. Without a mini cart id, the result is null.
        return cartState.getMiniCartId()?.let { miniCartId ->
            CouponActivationParams(
                couponCode = couponCode,
                couponId = couponId,
                miniCartId = miniCartId
            )
        }
    }

    fun isCouponCodeEmpty(couponCode: String?): Boolean {
        return couponCode?.isEmpty() == true
    }

    private companion object {

        /**
         * This is the action value passed with OpenLogin from navigateToLogin.
         */
        const val ACTION_ACTIVATE_LOGIN = "com.velvaren.syvazo.couponcenter.ACTION_ACTIVATE_LOGIN"
    }
}
