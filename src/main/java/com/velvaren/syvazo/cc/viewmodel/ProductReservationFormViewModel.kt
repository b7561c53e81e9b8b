/*
 * Runs a product reservation form. loadInitialData starts two independent requests: one for the
 * product, and one for the saved user data, which is only fetched for a signed-in user. Form and
 * suggestion data are exposed as StateFlows, while one-off navigation and message events go
 * through a channel. Each load completion calls onContinue, which logs a form-shown event once the
 * form state reports valid. confirmReservation builds params from the typed name and phone plus
 * the args, toggles loading, and routes the outcome to success, conflict handling or an error
 * event. All Rx subscriptions live in one CompositeDisposable that onCleared clears.
 */
package com.velvaren.syvazo.cc.viewmodel

import androidx.lifecycle.viewModelScope
import com.velvaren.syvazo.cc.model.CCRepository
import com.velvaren.syvazo.cc.viewmodel.factory.CCFormFactory
import com.velvaren.syvazo.cc.viewmodel.state.CCFormConsentUiState
import com.velvaren.syvazo.cc.viewmodel.state.CCFormUiState
import com.velvaren.syvazo.cc.viewmodel.state.CCFormUserDataSuggestionUiState
import com.velvaren.syvazo.common.markup.toCharSequence
import com.velvaren.syvazo.common.viewmodel.BaseViewModel
import com.velvaren.syvazo.domain.error.AppError
import com.velvaren.syvazo.domain.product.Product
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.product.reservation.ProductReservationErrorType
import com.velvaren.syvazo.domain.product.reservation.ProductReservationParams
import com.velvaren.syvazo.domain.product.reservation.ProductReservationResult
import com.velvaren.syvazo.domain.user.UserReservationData
import com.velvaren.syvazo.network.model.Resource
import com.velvaren.syvazo.platformanalytics.CCAnalytics
import com.velvaren.syvazo.platformempikanalytics.ProductHadoopAnalytics
import com.velvaren.syvazo.platformempikanalytics.SearchHadoopAnalytics
import com.velvaren.syvazo.userstate.UserStateHolder
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class ProductReservationFormViewModel(
    private val analytics: CCAnalytics,
    private val productHadoopAnalytics: ProductHadoopAnalytics,
    private val searchHadoopAnalytics: SearchHadoopAnalytics,
    private val args: CCFormArgs,
    private val factory: CCFormFactory,
    private val repository: CCRepository,
    private val userHolder: UserStateHolder,
) : BaseViewModel() {

    /**
     * Collects every Rx subscription started by the loads and the reservation so onCleared can
     * dispose them together.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * Stays null until getProduct delivers data; analytics, the success event and the productInfo
     * update all return early while it is null.
     */
    private var product: Product? = null

    private val _formState: MutableStateFlow<CCFormUiState> = MutableStateFlow(factory.createInitialState())
    val formState: StateFlow<CCFormUiState> = _formState.asStateFlow()

    private val _userDataSuggestionState: MutableStateFlow<CCFormUserDataSuggestionUiState?> = MutableStateFlow(null)
    val userDataSuggestionState: StateFlow<CCFormUserDataSuggestionUiState?> = _userDataSuggestionState.asStateFlow()

    /**
     * A default Channel has no buffer, so send waits for a collector, and receiveAsFlow hands each
     * event to a single collector without replaying it later.
     */
    private val eventChannel = Channel<ProductReservationFormEvent>()
    val eventFlow = eventChannel.receiveAsFlow()

    /**
     * The two requests run in parallel, so their callbacks can arrive in either order, and
     * onContinue may run after each one.
     */
    fun loadInitialData() {
        loadProduct()
        refreshConsentState()
    }

    /**
     * Signed-out users get SignOutState at once; signed-in users get SignInState only after the
     * user-data request emits, whether it carried data or not.
     */
    fun refreshConsentState() {
        if (userHolder.isSignedIn()) {
            loadUserReservationData()
        } else {
            _formState.setSignOutState()
        }
    }

    /**
     * Closing counts as a failed validation; nothing is logged if the product has not loaded yet.
     */
    fun onFormClosed() = logFormValidation(isValid = false)

    fun confirmReservation(
        name: String,
        phone: String,
        ignoreDuplicateReservation: Boolean,
    ) {
        // Logged before the request is made, so a submit counts as valid even if the reservation
        // then fails or conflicts.
        logFormValidation(isValid = true)

        val params = createReservationParams(
            name = name,
            phone = phone,
            ignoreDuplicateReservation = ignoreDuplicateReservation,
        )

        repository.reserveProduct(params)
            // emit a loading state first so the form shows progress
            .startWith(Resource.loading())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { reservationResource ->
                _formState.setLoading(reservationResource.isLoadingState())

                // Loading is true only for the Resource.loading emitted by startWith; the next
                // emission, data or error, clears it.
                reservationResource.ifData(::onReservationResult)
                reservationResource.ifError(::onError)
            }
            .also(disposables::add)
    }

    private fun onError(error: AppError) {
        send(ProductReservationFormEvent.OpenAppError(error))
    }

    private fun loadProduct() {
        repository.getProduct(args.productId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { productResource ->
                productResource.ifData(::onLoadProductSuccess)
                productResource.ifError(::onError)

                // Runs after every emission, including errors, but does nothing unless the form
                // state reports valid.
                onContinue()
            }
            .also(disposables::add)
    }

    private fun loadUserReservationData() {
        repository.getUserReservationData()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { userDataResource ->
                userDataResource.ifData(::onLoadUserDataSuccess)

                // Set even if the request produced no data, so the consent section leaves its
                // initial state either way.
                _formState.setSignInState()
                onContinue()
            }
            .also(disposables::add)
    }

    private fun onLoadProductSuccess(product: Product) {
        this.product = product
        _formState.updateProductInState()
    }

    private fun onLoadUserDataSuccess(data: UserReservationData) {
        val suggestionState = factory.createUserDataSuggestion(data)
        _userDataSuggestionState.update { suggestionState }
    }

    private fun onReservationResult(result: ProductReservationResult) {
        // A result is ignored while product is null, because the success event carries the loaded
        // product.
        val product = product ?: return

        when (result) {
            is ProductReservationResult.ProductReservationSuccess -> onReservationSuccess(product.id)
            is ProductReservationResult.ProductReservationConflictError -> handleConflictError(result)
        }
    }

    private fun onReservationSuccess(productId: ProductId) {
        // A search origin takes precedence, so exactly one clickAndCollect call is logged per
        // successful reservation.
        val searchEventData = args.searchOrigin
        if (searchEventData != null) {
            searchHadoopAnalytics.clickAndCollect(searchEventData)
        } else {
            productHadoopAnalytics.clickAndCollect(productId)
        }

        val productSafe = product ?: return
        send(ProductReservationFormEvent.OpenSuccessScreen(productSafe))
    }

    private fun handleConflictError(error: ProductReservationResult.ProductReservationConflictError) {
        val conflict = error.details
        val conflictArgs = CCProductReservationConflictErrorArgs(conflict)
        val message = conflict.message

        // Each conflict type maps to one event: a prompt with the conflict args, an info message
        // shown in place, or finishing the form with the message text.
        when (conflict.errorType) {
            ProductReservationErrorType.DUPLICATE_RESERVATION -> {
                send(ProductReservationFormEvent.OpenReservationPrompt(conflictArgs))
            }

            ProductReservationErrorType.RESERVATION_NOT_POSSIBLE -> {
                send(ProductReservationFormEvent.ShowInfo(message.toCharSequence()))
            }

            ProductReservationErrorType.PRICE_MISMATCH -> {
                send(ProductReservationFormEvent.FinishWithMessage(message.value))
            }
        }
    }

    fun logFormValidation(isValid: Boolean) {
        val product = product ?: return
        analytics.logFormValidation(
            args.store,
            args.price.money,
            product,
            isValid,
            args.isStoreReservationFlow
        )
    }

    fun trackReservationPrompt() {
        val product = product ?: return
        analytics.trackFormShownWithUserData(product.title.value, args.isStoreReservationFlow)
    }

    fun trackReservationSubmit() {
        val product = product ?: return
        analytics.trackFormShown(product.title.value, args.isStoreReservationFlow)
    }

    fun onContinue() {
        // Either the prompt or the submit variant is tracked, chosen by whether a user-data
        // suggestion exists at this moment.
        if (!_formState.value.isValid) return
        if (userDataSuggestionState.value != null) {
            trackReservationPrompt()
        } else {
            trackReservationSubmit()
        }
    }

    /**
     * Arguments are positional; store id, product id and price come from args, not from the loaded
     * product.
     */
    private fun createReservationParams(
        name: String,
        phone: String,
        ignoreDuplicateReservation: Boolean,
    ) = ProductReservationParams(
        name,
        phone,
        args.store.id,
        args.productId,
        args.price,
        ignoreDuplicateReservation
    )

    /**
     * An extension on the state flow, but it reads the view model's product field and does nothing
     * while that field is null.
     */
    private fun MutableStateFlow<CCFormUiState>.updateProductInState() {
        val product = product ?: return
        update { it.copy(productInfo = factory.createProductInfo(product)) }
    }

    private fun send(event: ProductReservationFormEvent) {
        // Launching lets non-suspending callbacks send; the coroutine waits for a collector and is
        // cancelled with viewModelScope.
        viewModelScope.launch {
            eventChannel.send(event)
        }
    }

    private fun MutableStateFlow<CCFormUiState>.setLoading(loading: Boolean) {
        update { it.copy(loading = loading) }
    }

    private fun MutableStateFlow<CCFormUiState>.setSignInState() {
        update { it.copy(consentState = CCFormConsentUiState.SignInState) }
    }

    private fun MutableStateFlow<CCFormUiState>.setSignOutState() {
        update { it.copy(consentState = CCFormConsentUiState.SignOutState) }
    }

    override fun onCleared() {
        super.onCleared()
        // clear disposes every stored subscription while leaving the container reusable.
        disposables.clear()
    }

}
