/*
 * Drives a gift card entry screen: user actions arrive through onAction, edit the code and pin
 * held in a ValidateGiftCardUiState, and an add click starts an Rx validation whose resources are
 * turned into a loading state, field errors or a result state built by the factory. One-shot
 * navigation and result events go out through a channel read as a flow. onCreate must run first,
 * since it seeds the secrets holder from args and every FragmentResult or chosen payment method
 * reads its secrets from that holder. onDestroy disposes any validation still in flight.
 */
package com.velvaren.syvazo.payment.giftcard.viewmodel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.velvaren.syvazo.common.view.navigation.FragmentResult
import com.velvaren.syvazo.domain.error.AppError
import com.velvaren.syvazo.domain.payment.GiftCardNumber
import com.velvaren.syvazo.domain.payment.GiftCardSecret
import com.velvaren.syvazo.domain.payment.giftcard.GiftCardValidationResult
import com.velvaren.syvazo.domain.payment.method.GiftCardChosenPaymentMethod
import com.velvaren.syvazo.domain.validation.FieldValidationErrors
import com.velvaren.syvazo.network.model.Resource
import com.velvaren.syvazo.payment.giftcard.model.AddedGiftCardSecretsHolder
import com.velvaren.syvazo.payment.giftcard.usecase.TransformAddedGiftCards
import com.velvaren.syvazo.payment.giftcard.usecase.ValidateGiftCard
import com.velvaren.syvazo.payment.giftcard.view.PaymentDetailsGiftCardArgs
import com.velvaren.syvazo.payment.giftcard.view.payWithAvailableFunds
import com.velvaren.syvazo.payment.giftcard.view.providePaymentData
import com.velvaren.syvazo.payment.giftcard.view.error.sheet.GiftCardCategoriesArgs
import com.velvaren.syvazo.payment.giftcard.viewmodel.state.PaymentDetailsGiftCardUiState

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

import org.koin.android.annotation.KoinViewModel

@KoinViewModel
class PaymentDetailsGiftCardViewModel(
    private val analytics: PaymentDetailsGiftCardAnalytics,
    private val args: PaymentDetailsGiftCardArgs,
    private val cardSecretsHolder: AddedGiftCardSecretsHolder,
    private val factory: PaymentDetailsGiftCardFactory,
    private val transformGiftCards: TransformAddedGiftCards,
    private val validateGiftCard: ValidateGiftCard
) : ViewModel(), DefaultLifecycleObserver {
    /**
     * setState skips null, so a null from the factory never replaces the current state; the only
     * null this flow can hold is its initial value.
     */
    private val _state = MutableStateFlow<PaymentDetailsGiftCardUiState?>(factory.createInitialState())
    val state: StateFlow<PaymentDetailsGiftCardUiState?> = _state.asStateFlow()

    /**
     * Keeps its initial value until a successful validation reports a products conflict, and
     * openProductsConflict sends whatever it holds at that moment.
     */
    private val _productsConflictName = MutableStateFlow("")
    val productsConflictName = _productsConflictName.asStateFlow()

    /**
     * A channel made with no capacity argument is a rendezvous channel, so each send waits for a
     * collector, and receiveAsFlow hands each event to a single collector only.
     */
    private val _events = Channel<PaymentDetailsGiftCardEvent>()
    val events = _events.receiveAsFlow()

    /**
     * Holds every validation subscription so that onDestroy can dispose them together.
     */
    private val disposables = CompositeDisposable()

    private fun showAppError(error: AppError) {
        sendEvent(PaymentDetailsGiftCardEvent.OpenAppError(error))
    }

    private fun showLoading() {
        updateValidateState { factory.withLoading(it) }
    }

    /**
     * A loading resource only shows loading; any other resource runs onSuccess when data is
     * present and then shows an error when one is present, so a resource carrying both does both.
     */
    private fun <T> Resource<T>.handleResource(onSuccess: (T) -> Unit) {
        when {
            isLoadingState() -> {
                showLoading()
            }
            else -> {
                data?.let(onSuccess)
                error?.let(::showAppError)
            }
        }
    }

    /**
     * Secrets are read from the holder rather than from args, so they reflect whatever the holder
     * has when the event is built, after onCreate seeded it.
     */
    private fun createChosenPaymentMethod(): GiftCardChosenPaymentMethod {
        return GiftCardChosenPaymentMethod(
            paymentMethod = args.paymentMethod.paymentMethod,
            cards = args.paymentMethod.cards,
            secrets = cardSecretsHolder.getSecrets()
        )
    }

    private fun createFragmentResult(): FragmentResult {
        return providePaymentData(createChosenPaymentMethod())
    }

    fun onAction(action: PaymentDetailsGiftCardAction) {
        when (action) {
            is PaymentDetailsGiftCardAction.CodeChanged -> onCodeChanged(action.code)
            is PaymentDetailsGiftCardAction.PinChanged -> onPinChanged(action.pin)
            is PaymentDetailsGiftCardAction.AddGiftCardClick -> onAddGiftCardClick()
            is PaymentDetailsGiftCardAction.ProductsConflictClick -> openProductsConflict()
            is PaymentDetailsGiftCardAction.PasswordIconClick -> setPasswordVisibility(action.unhide)
        }
    }

    /**
     * clearFieldErrors runs first and the state is read after it, so hasNoErrors is checked
     * against the state that validateFields returned; when the state is not a
     * ValidateGiftCardUiState or still has errors, nothing is sent.
     */
    private fun onAddGiftCardClick() {
        clearFieldErrors()
        val currentState = _state.value as? PaymentDetailsGiftCardUiState.ValidateGiftCardUiState
        currentState?.takeIf(PaymentDetailsGiftCardUiState.ValidateGiftCardUiState::hasNoErrors)?.let {
            validateCard(
                validatedCard = GiftCardSecret(
                    number = GiftCardNumber(it.code.value),
                    pin = it.pin.value
                )
            )
        }
    }

    /**
     * Goes back to a fresh entry state so another card can be typed in after a result screen.
     */
    private fun onAddOtherCard() {
        setState(factory.createInitialState())
    }

    private fun onChooseOtherMethod() {
        analytics.chDiffMethod()
        sendEvent(PaymentDetailsGiftCardEvent.ChooseOtherMethod)
    }

    private fun onChooseSupplementMethod() {
        sendEvent(PaymentDetailsGiftCardEvent.ChooseSupplementMethod(result = createFragmentResult()))
    }

    private fun onFinish() {
        sendEvent(PaymentDetailsGiftCardEvent.Finish(result = createFragmentResult()))
    }

    private fun setPasswordVisibility(unhide: Boolean) {
        analytics.showPass(unhide)
    }

    private fun onPayWithAvailableFunds() {
        sendEvent(PaymentDetailsGiftCardEvent.PayWithAvailableFunds(result = payWithAvailableFunds()))
    }

    private fun openProductsConflict() {
        analytics.chGCD()
        sendEvent(
            PaymentDetailsGiftCardEvent.OpenProductsConflict(
                args = GiftCardCategoriesArgs(
                    cardType = productsConflictName.value,
                    paymentMethod = createChosenPaymentMethod()
                )
            )
        )
    }

    /**
     * The callback ignores its argument and reads data from the resource again, which gives the
     * same value that handleResource passed in.
     */
    private fun handleValidationResource(
        resource: Resource<GiftCardValidationResult>,
        validatedCard: GiftCardSecret
    ) {
        // The result is read again from the resource itself
        resource.handleResource { _ ->
            resource.data?.let { result -> handleValidationResult(result, validatedCard) }
        }
    }

    private fun handleValidationResult(
        result: GiftCardValidationResult,
        validatedCard: GiftCardSecret
    ) {
        // On success the screen moves to the result state first, then the conflict name is set. A
        // card marked unused is passed to addChosenGiftCard together with the number strings of
        // all secrets currently in the holder. Field errors only update the entry state.
        when (result) {
            is GiftCardValidationResult.GiftCardValidationSuccess -> {
                analytics.addGCDsu(result)
                updateStateFromSuccess(result)
                applyProductsConflict(result)

                if (result.card.isUnused) {
                    transformGiftCards.addChosenGiftCard(
                        chosenGiftCard = validatedCard,
                        cardCodes = cardSecretsHolder.getSecrets().secrets.map { it.number.value }
                    )
                }
            }
            is GiftCardValidationResult.GiftCardValidationFieldsError -> {
                analytics.addGCDer(result.errors)
                showFieldErrors(result.errors)
            }
        }
    }

    private fun showFieldErrors(errors: FieldValidationErrors) {
        updateValidateState { factory.applyValidationErrors(it, errors) }
    }

    private fun onCodeChanged(code: String) {
        updateValidateState { factory.updateGiftCardNumber(it, code) }
    }

    private fun onPinChanged(pin: String) {
        updateValidateState { factory.updatePin(it, pin) }
    }

    fun onCloseClicked() {
        sendEvent(PaymentDetailsGiftCardEvent.CloseClicked(result = createFragmentResult()))
    }

    /**
     * Launched in viewModelScope so the caller never waits on the rendezvous send, and a pending
     * send is cancelled when the view model is cleared.
     */
    private fun sendEvent(event: PaymentDetailsGiftCardEvent) {
        viewModelScope.launch { _events.send(event) }
    }

    /**
     * Only whether productsConflict is non-null matters here: the stored name is the payment
     * method id's name, not data from the conflict. With a null conflict, the previous name stays.
     */
    private fun applyProductsConflict(result: GiftCardValidationResult.GiftCardValidationSuccess) {
        result.card.productsConflict?.let { args.paymentMethod.paymentMethod.id.name }?.let { conflictingProductsName ->
            _productsConflictName.value = conflictingProductsName
        }
    }

    private fun saveSelectedCards() {
        cardSecretsHolder.setSecrets(args.paymentMethod.secrets)
    }

    private fun setState(
        newState: PaymentDetailsGiftCardUiState?
    ) {
        newState?.let { _state.value = it }
    }

    private fun updateStateFromSuccess(result: GiftCardValidationResult.GiftCardValidationSuccess) {
        setState(
            newState = factory.toResultUiState(
                result = result.card.status,
                actions = createActions()
            )
        )
    }

    /**
     * Does nothing unless the current state is a ValidateGiftCardUiState, so after a success has
     * moved the screen to a result state, code, pin, loading and error updates are dropped.
     */
    private fun updateValidateState(
        action: (PaymentDetailsGiftCardUiState.ValidateGiftCardUiState) -> PaymentDetailsGiftCardUiState.ValidateGiftCardUiState
    ) {
        (_state.value as? PaymentDetailsGiftCardUiState.ValidateGiftCardUiState)?.let {
            setState(
                newState = action(it)
            )
        }
    }

    /**
     * Each call adds a new subscription without disposing earlier ones, so repeated clicks can
     * have several validations delivering results, all observed on the main thread.
     */
    private fun validateCard(
        validatedCard: GiftCardSecret
    ) {
        disposables.add(
            validateGiftCard.validateGiftCard(
                card = validatedCard,
                orderId = args.orderId,
                deliverySettings = args.deliverySettings,
                recipientAddressId = args.recipientAddressId
            ).observeOn(AndroidSchedulers.mainThread()).subscribe { resource ->
                handleValidationResource(
                    resource,
                    validatedCard
                )
            }
        )
    }

    private fun clearFieldErrors() {
        updateValidateState { factory.validateFields(it) }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Must come before any result is built, because createChosenPaymentMethod reads the holder
        // this fills from args.
        saveSelectedCards()
        analytics.shoView()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // clear disposes the subscriptions but leaves the container usable, so later validations
        // could still be added to it.
        disposables.clear()
        super.onDestroy(owner)
    }

    /**
     * Binds the private handlers as callbacks inside the result state, so the view triggers them
     * directly instead of going through onAction.
     */
    private fun createActions(): PaymentDetailsGiftCardActions {
        return PaymentDetailsGiftCardActions(
            onAddAnotherCard = ::onAddOtherCard,
            onPayWithFunds = ::onPayWithAvailableFunds,
            onChooseDifferentMethod = ::onChooseOtherMethod,
            onChooseSupplementMethod = ::onChooseSupplementMethod,
            onClose = ::onFinish,
        )
    }
}
