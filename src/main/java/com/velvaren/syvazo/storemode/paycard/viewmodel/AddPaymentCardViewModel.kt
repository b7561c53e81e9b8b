/*
 * Drives the store-mode add-card step: it keeps a one-click card payment method, merges the card
 * the user picks into its card list, saves the selected card and reports added or skipped back to
 * the caller as a fragment result. The payment method starts from the passed args, or from a
 * default with no cards. onPaymentMethodSelected must run before onCardAdded, because onCardAdded
 * requires a selected card uid. The card-added, skip and purchase actions also send analytics
 * events, and errors from saving go to the navigator's error display.
 */
package com.velvaren.syvazo.storemode.paycard.viewmodel

import com.velvaren.syvazo.common.model.Image
import com.velvaren.syvazo.common.payment.ChosenPaymentMethodFactory
import com.velvaren.syvazo.common.select.payment.SelectPaymentViewEntity
import com.velvaren.syvazo.common.select.state.SelectState
import com.velvaren.syvazo.common.view.navigation.FragmentResult
import com.velvaren.syvazo.common.viewmodel.AutoDisposableViewModel
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.payment.PaymentOperator
import com.velvaren.syvazo.domain.payment.method.ChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.OneClickCreditCardChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.OneClickCreditCardPaymentMethod
import com.velvaren.syvazo.domain.payment.method.PaymentMethodId
import com.velvaren.syvazo.domain.payment.paycards.NewPaymentCard
import com.velvaren.syvazo.domain.payment.paycards.PaymentCardUid
import com.velvaren.syvazo.domain.purchase.PurchaseSource
import com.velvaren.syvazo.network.model.Resource
import com.velvaren.syvazo.storemode.ModuleNavigator
import com.velvaren.syvazo.storemode.R
import com.velvaren.syvazo.storemode.analytics.AnalyticEventSender
import com.velvaren.syvazo.storemode.paycard.model.PaymentCardRepository
import com.velvaren.syvazo.storemode.paycard.view.AddPaymentCardArgs
import com.uber.autodispose.AutoDispose
import io.reactivex.android.schedulers.AndroidSchedulers

class AddPaymentCardViewModel(
    private val args: AddPaymentCardArgs,
    defaultOneClickCreditCardPaymentMethodName: String,
    private val moduleNavigator: ModuleNavigator,
    private val analyticEventSender: AnalyticEventSender,
    private val repository: PaymentCardRepository
) : AutoDisposableViewModel() {

    /**
     * Replaced by a copy whenever a newly picked card is appended; openPurchase passes whatever
     * value it holds at that moment.
     */
    var oneClickPaymentMethod: OneClickCreditCardPaymentMethod
    var selectedChosenPaymentMethod: OneClickCreditCardChosenPaymentMethod? = null

    init {
        oneClickPaymentMethod = args.chosenPaymentMethod?.paymentMethod ?: OneClickCreditCardPaymentMethod(
            id = PaymentMethodId.ONE_CLICK_PAYMENT_CARD,
            name = defaultOneClickCreditCardPaymentMethodName,
            subtitle = null,
            ribbon = null,
            details = null,
            userPaymentCards = emptyList(),
            iconUrl = ImageUrl.empty(),
            rationale = null,
            provider = null,
        )
    }

    /**
     * Emissions whose error is null are ignored, so only failures reach the navigator.
     */
    private fun handleResourceError(it: Resource<*>) {
        it.error?.let { e -> moduleNavigator.showError(e) }
    }

    fun onCardAdded() {
        analyticEventSender.trackCardAdded()
        // requireNotNull throws IllegalArgumentException when no one-click card was selected, so
        // neither the save nor the result is sent then. The result is sent right after
        // subscribing, without waiting for the save to finish.
        addCard(requireNotNull(getSelectedCardUid()))
        sendFragmentResult("STORE_MODE_START_STORE_MODE_ADD_CARD_ADDED")
    }

    /**
     * The save result is observed on the main thread and disposed with this view model through
     * AutoDispose; only its errors are acted on.
     */
    fun addCard(paymentCardUid: PaymentCardUid) {
        repository.saveCard(paymentCardUid)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe(::handleResourceError)
    }

    fun trackNewCard(newPaymentCard: NewPaymentCard?) {
        // A null card means no details came back, so wasScanned falls back to false and the second
        // flag is true.
        analyticEventSender.trackNewCardDetails(newPaymentCard?.wasScanned ?: false, newPaymentCard == null)
    }

    fun trackContinue() {
        // Reports whether the screen was opened with a preselected card method.
        analyticEventSender.trackContinue(args.chosenPaymentMethod != null)
    }

    fun onSkip() {
        analyticEventSender.trackSkip()
        sendFragmentResult("STORE_MODE_START_STORE_MODE_ADD_CARD_SKIPPED")
    }

    fun onPaymentMethodSelected(chosenPaymentMethod: ChosenPaymentMethod) {
        when (chosenPaymentMethod) {
            is OneClickCreditCardChosenPaymentMethod -> {
                selectedChosenPaymentMethod = chosenPaymentMethod

                // Cards are matched by uid, so picking a card already in the list still updates
                // the selection but leaves the list as it is; for example, selecting uid A twice
                // keeps a single A entry.
                if (oneClickPaymentMethod.userPaymentCards.none { it.uid == chosenPaymentMethod.card.uid }) {
                    oneClickPaymentMethod = oneClickPaymentMethod.copy(userPaymentCards = oneClickPaymentMethod.userPaymentCards + chosenPaymentMethod.card)
                }
            }
            else -> Unit
        }
    }

    /**
     * Both outcomes share one request code; only the result code tells added from skipped.
     */
    private fun sendFragmentResult(paymentHandlingReaction: String) {
        moduleNavigator.setFragmentResult(
            FragmentResult(
                requestCode = "STORE_MODE_START_STORE_MODE_ADD_CARD",
                resultCode = paymentHandlingReaction
            )
        )
    }

    fun toViewEntity(method: ChosenPaymentMethod): SelectPaymentViewEntity {
        // Title, subtitle and image URL come from the factory, but the icon is always the local
        // credit-card drawable and the state is always VALID.
        val entity = ChosenPaymentMethodFactory.create(method, null)

        return SelectPaymentViewEntity(
            entity.title,
            entity.subtitle,
            entity.imageUrl,
            Image.fromDrawable(R.drawable.ic_credit_card),
            SelectState.VALID
        )
    }

    fun getSelectedCardUid() = selectedChosenPaymentMethod?.card?.uid

    /**
     * Always pays through the PAYU operator with STORE_ONBOARDING as the source, using the cards
     * oneClickPaymentMethod holds at call time.
     */
    fun openPurchase() {
        moduleNavigator.payWithOneClickCard(
            oneClickPaymentMethod,
            PaymentOperator.PAYU,
            PurchaseSource.STORE_ONBOARDING
        )
    }

    /**
     * Confirm and later open the same purchase flow and differ only in the analytics event they
     * send.
     */
    fun onPurchaseConfirmed() {
        analyticEventSender.trackPurchaseConfirmed()
        openPurchase()
    }

    fun onPurchaseLater() {
        analyticEventSender.trackPurchaseLater()
        openPurchase()
    }
}
