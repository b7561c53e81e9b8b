/*
 * Drives the payment method picker: it turns the screen arguments into UI state through the
 * factories and wires the click callbacks back into this view model. A click on a method in the
 * installment list opens the installment calculator when that list holds exactly one method, and
 * the installment methods screen otherwise. Other methods open a screen for their type through the
 * navigator, or, for an item click, send the chosen method back as a fragment result. One-off UI
 * effects go through sendEvent, while results go through a channel exposed as eventsFlow. The
 * state stays empty until refreshState runs, which also refreshes the bank transfer holder that
 * openBankTransfer reads.
 */
package com.velvaren.syvazo.payment.method.viewmodel

import androidx.lifecycle.viewModelScope
import com.velvaren.syvazo.common.view.navigation.FragmentResult
import com.velvaren.syvazo.common.viewmodel.MviViewModel
import com.velvaren.syvazo.domain.bottomsheet.BottomSheetDetails
import com.velvaren.syvazo.domain.payment.ValidatedGiftCards
import com.velvaren.syvazo.domain.payment.giftcard.AddedGiftCardSecrets
import com.velvaren.syvazo.domain.payment.method.BankTransferPaymentMethod
import com.velvaren.syvazo.domain.payment.method.ChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.CreditCardPaymentMethod
import com.velvaren.syvazo.domain.payment.method.DigitalGiftCardPaymentMethod
import com.velvaren.syvazo.domain.payment.method.EcardPaymentMethod
import com.velvaren.syvazo.domain.payment.method.GiftCardChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.GiftCardPaymentMethod
import com.velvaren.syvazo.domain.payment.method.OneClickCreditCardPaymentMethod
import com.velvaren.syvazo.domain.payment.method.OneTimeCreditCardPaymentMethod
import com.velvaren.syvazo.domain.payment.method.PaymentMethod
import com.velvaren.syvazo.domain.ui.tooltip.TooltipDetails
import com.velvaren.syvazo.payment.ModuleNavigator
import com.velvaren.syvazo.payment.giftcard.view.PaymentDetailsGiftCardArgs
import com.velvaren.syvazo.payment.method.containsMethod
import com.velvaren.syvazo.payment.method.model.GetInstallmentPaymentMethods
import com.velvaren.syvazo.payment.method.model.TraditionalBankTransferHolder
import com.velvaren.syvazo.payment.method.view.PaymentMethodsArgs
import com.velvaren.syvazo.payment.method.view.PaymentMethodsResults
import com.velvaren.syvazo.payment.method.view.entity.PaymentMethodAvailabilityViewEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import org.koin.android.annotation.KoinViewModel
import org.koin.core.component.KoinComponent

@KoinViewModel
internal class PaymentMethodsViewModel(
    private val analytics: PaymentMethodsAnalytics,
    private val args: PaymentMethodsArgs,
    private val factories: PaymentMethodsFactories,
    private val getInstallmentMethods: GetInstallmentPaymentMethods,
    private val navigator: ModuleNavigator,
    private val traditionalBankTransfer: TraditionalBankTransferHolder
) : MviViewModel<PaymentMethodsEvent>(), KoinComponent {

    /**
     * Starts from the factory's empty state so collectors have a value before refreshState has
     * built the real one.
     */
    private val mutableState = MutableStateFlow(factories.createEmptyUiState())
    val state = mutableState.asStateFlow()

    /**
     * A default Channel is a rendezvous channel, so each send suspends until a collector takes the
     * result, and receiveAsFlow hands each result to only one collector.
     */
    private val events = Channel<FragmentResult>()
    val eventsFlow: Flow<FragmentResult> = events.receiveAsFlow()

    /**
     * The holder is refreshed from args before the state is rebuilt, so a later openBankTransfer
     * reads a value derived from these args; a fresh actions object is created on every call.
     */
    fun refreshState() {
        traditionalBankTransfer.update(args)
        val newState = factories.createUiState(
            args = args,
            actions = createActions(),
        )
        // The update lambda ignores the previous value, so the whole state is replaced rather than
        // merged.
        mutableState.update { newState }
    }

    private fun onBannerClick(details: BottomSheetDetails) {
        sendEvent(PaymentMethodsEvent.ShowBanner(details))
    }

    /**
     * For example, clicking a method that is one of three installment methods opens the
     * installment methods list; if it is the only one, the calculator opens for it directly.
     */
    private fun onCallToActionClick(method: PaymentMethod) {
        val isSingleInstallmentPaymentMethod =
            args.installmentPaymentMethodList.size == 1

        when (args.installmentPaymentMethodList.containsMethod(method)) {
            true -> routeSingleCallToAction(method, isSingleInstallmentPaymentMethod)
            false -> routeCallToAction(method)
        }
    }

    /**
     * Same routing as routeSinglePaymentMethodClick; the two are kept apart because they serve the
     * call-to-action and item-click entry points.
     */
    private fun routeSingleCallToAction(
        method: PaymentMethod,
        isSingleInstallmentMethods: Boolean
    ) = when (isSingleInstallmentMethods) {
        true -> navigateToMethod(method)
        false -> onOpenInstallmentMethods()
    }

    private fun routeSinglePaymentMethodClick(
        method: PaymentMethod,
        isSingleInstallmentMethods: Boolean
    ) = when (isSingleInstallmentMethods) {
        true -> navigateToMethod(method)
        false -> onOpenInstallmentMethods()
    }

    /**
     * Types without a branch here do nothing, unlike an item click, which falls back to returning
     * the method as a result.
     */
    private fun routeCallToAction(method: PaymentMethod) = when (method) {
        is BankTransferPaymentMethod -> openBankTransfer(method)
        is CreditCardPaymentMethod -> openCreditCard(method)
        is GiftCardPaymentMethod -> openGiftCardSheet(method)
        else -> Unit
    }

    /**
     * Both one-click and one-time credit cards lead to the same cards screen; any type without a
     * branch becomes the selection result via factories.chosen.
     */
    private fun routePaymentMethodClick(method: PaymentMethod) {
        when (method) {
            is BankTransferPaymentMethod -> openBankTransfer(method)
            is OneClickCreditCardPaymentMethod -> openCreditCard(method)
            is OneTimeCreditCardPaymentMethod -> openCreditCard(method)
            is DigitalGiftCardPaymentMethod -> openDigitalGiftCardDetails(method)
            is GiftCardPaymentMethod -> openGiftCardSheet(method)
            is EcardPaymentMethod -> openEcard(method)
            else -> emitSelectedMethodResult(factories.chosen.create(method))
        }
    }

    private fun navigateToMethod(method: PaymentMethod) {
        navigator.openInstallmentCalculator(method, args.cartId, args.cartDeliveryDetails)
    }

    /**
     * The availabilities are recomputed from args on every open, and the current choice is passed
     * as null when nothing has been chosen yet.
     */
    private fun onOpenInstallmentMethods() {
        navigator.openInstallmentMethods(
            paymentMethodAvailabilities = getInstallmentMethods.invoke(args),
            paymentMethod = args.chosenPaymentMethod?.paymentMethod,
            requestCode = args.requestCode,
            cartId = args.cartId,
            cartDeliveryDetails = args.cartDeliveryDetails
        )
    }

    private fun onPaymentMethodClick(method: PaymentMethod) {
        val isSingleInstallmentPaymentMethod =
            args.installmentPaymentMethodList.size == 1

        when (args.installmentPaymentMethodList.containsMethod(method)) {
            true -> routeSinglePaymentMethodClick(method, isSingleInstallmentPaymentMethod)
            false -> routePaymentMethodClick(method)
        }
    }

    private fun onShowUnavailableMethodsClick() {
        // Without bottom sheet details in args the click is ignored, and no screen view is tracked
        // either.
        args.bottomSheetDetails?.let { details ->
            sendEvent(PaymentMethodsEvent.ShowUnavailableMethods(details))
            analytics.trackScreenView()
        }
    }

    private fun onTooltipClick(tooltip: TooltipDetails) {
        sendEvent(PaymentMethodsEvent.ShowTooltip(tooltip))
    }

    private fun openGiftCardSheet(gc: GiftCardPaymentMethod) {
        // Earlier cards and secrets carry over only if the previous choice was a gift card;
        // otherwise the sheet starts with no validated cards and an empty secrets list.
        val chosenGiftCard = args.chosenPaymentMethod as? GiftCardChosenPaymentMethod
        val validatedGiftCards: ValidatedGiftCards? = chosenGiftCard?.cards
        val secrets = chosenGiftCard?.secrets ?: AddedGiftCardSecrets(emptyList())
        val chosen = GiftCardChosenPaymentMethod(gc, validatedGiftCards, secrets)
        sendEvent(
            PaymentMethodsEvent.OpenAddGiftCardSheet(
                args = PaymentDetailsGiftCardArgs(
                    paymentMethod = chosen,
                    deliverySettings = args.deliveriesSettings,
                    orderId = args.onlineOrderId,
                    recipientAddressId = args.deliveryAddressId
                )
            )
        )
    }

    private fun openBankTransfer(method: BankTransferPaymentMethod) {
        // Reads the value stored by the latest refreshState, so this path relies on refreshState
        // having run first.
        val traditional = traditionalBankTransfer.current()
        navigator.openBankChannels(method, args.chosenPaymentMethod, traditional)
    }

    private fun openCreditCard(method: CreditCardPaymentMethod) {
        navigator.openPaymentCards(
            paymentMethod = method,
            paymentOperator = args.paymentOperator,
            purchaseSource = args.purchaseSource,
        )
    }

    private fun openDigitalGiftCardDetails(method: DigitalGiftCardPaymentMethod) {
        navigator.openDigitalGiftCardDetails(method)
    }

    private fun openEcard(method: EcardPaymentMethod) {
        navigator.openEcardDetails(method)
    }

    /**
     * The bound references call back into this instance, so clicks routed from the state always
     * use these args and this navigator.
     */
    private fun createActions() = PaymentMethodsActions(
        onPaymentItemClick = ::onPaymentMethodClick,
        onCallToActionClick = ::onCallToActionClick,
        onTooltipClick = ::onTooltipClick,
        onInstallmentPlaceholderClick = ::onOpenInstallmentMethods,
        onBannerClick = ::onBannerClick,
        onShowUnavailableMethodsClick = ::onShowUnavailableMethodsClick
    )

    private fun emitSelectedMethodResult(chosenPaymentMethod: ChosenPaymentMethod?) {
        viewModelScope.launch {
            // When the chosen method is null, the return@launch ends the coroutine before anything
            // is sent, so no result is emitted; a pending send is cancelled with viewModelScope.
            events.send(
                PaymentMethodsResults.toFragmentResult(
                    requestCode = args.requestCode,
                    chosenPaymentMethod = chosenPaymentMethod ?: return@launch,
                )
            )
        }
    }

    // Index of the first enabled payment method, or null when none is enabled.
    fun findAvailableMethodIndex(): Int? {
        // indexOfFirst yields -1 when no entity is enabled, and takeIf maps that to null; for
        // example, [disabled, enabled, enabled] gives 1.
        return args.paymentMethodViewEntities
            .indexOfFirst(PaymentMethodAvailabilityViewEntity::isEnabled)
            .takeIf { it != -1 }
    }
}
