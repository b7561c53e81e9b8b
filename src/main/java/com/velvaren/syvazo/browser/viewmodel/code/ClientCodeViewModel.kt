/*
 * Drives the client code screen by holding one UI state flow and sending one-off events for
 * navigation, dialogs and wallet saving. The state starts from the factory's fallback state. It is
 * then rebuilt on every premium benefits card emission, while the profile load moves only its
 * codeStatus. Lifecycle onCreate fires the shown analytics and starts observing cards. It also
 * starts the profile load, but only when the user has no stored loyalty card number. Saving to
 * Google Wallet takes two steps: a click emits SaveLoyaltyCard built from the stored number, and a
 * later confirm action calls the save use case.
 */
package com.velvaren.syvazo.browser.viewmodel.code

import android.app.Activity
import android.app.PendingIntent

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope

import com.velvaren.syvazo.barcode.BarcodeFormatter
import com.velvaren.syvazo.common.subscription.LoadSubscriptionProfile
import com.velvaren.syvazo.common.subscription.ObservePremiumBenefitsCard
import com.velvaren.syvazo.common.viewmodel.MviViewModel
import com.velvaren.syvazo.common.viewmodel.onCreate
import com.velvaren.syvazo.domain.destination.Destination
import com.velvaren.syvazo.domain.featured.FeaturedCardInfo
import com.velvaren.syvazo.domain.featured.FeaturedCardType
import com.velvaren.syvazo.domain.subscriptionfree.loyaltycard.LoyaltyCardBarcode
import com.velvaren.syvazo.gpasses.model.usecase.SaveLoyaltyCardToWallet
import com.velvaren.syvazo.platformanalytics.BarcodeConnectionAvailabilityAnalytics
import com.velvaren.syvazo.platformanalytics.ClientCodeAnalytics
import com.velvaren.syvazo.userstate.UserStateHolder

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.reactive.asFlow

import org.koin.android.annotation.KoinViewModel

import timber.log.Timber

@KoinViewModel
internal class ClientCodeViewModel(
    private val analytics: ClientCodeAnalytics,
    private val barcodeAnalytics: BarcodeConnectionAvailabilityAnalytics,
    private val factory: ClientCodeFactory,
    private val loadSubscriptionProfile: LoadSubscriptionProfile,
    private val observePremiumBenefitsCard: ObservePremiumBenefitsCard,
    private val user: UserStateHolder,
    private val saveLoyaltyCardToWallet: SaveLoyaltyCardToWallet,
) : MviViewModel<ClientCodeEvent>(), DefaultLifecycleObserver {

    /**
     * Seeded before any data arrives, so the screen always has a state to render and its card
     * actions are already wired.
     */
    private val mutableUiState = MutableStateFlow(
        value = factory.createFallbackState(actions = actions()),
    )

    val uiState = mutableUiState.asStateFlow()

    fun handleAction(action: ClientCodeAction) {
        when (action) {
            is ClientCodeAction.OnRetryLoadCode -> retryLoadCode()
            is ClientCodeAction.GoogleWalletResult -> onGoogleWalletResult(action)
            is ClientCodeAction.SaveToGoogleWalletClick -> onSaveToGoogleWalletClick()
            is ClientCodeAction.SaveToGoogleWalletConfirm -> onSaveLoyaltyCardToGooglePasses(action)
        }
    }

    /**
     * The qualified super call picks the DefaultLifecycleObserver default, and onViewStarted is
     * then run through the imported onCreate helper.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onCreate(owner)
        onCreate { onViewStarted() }
    }

    private fun onViewStarted() {
        analytics.onClientCodeShown()
        barcodeAnalytics.onConnectionAvailabilityChecked()
        observePremiumCard()

        // With a stored number, no profile load starts and codeStatus keeps whatever the fallback
        // state gave it.
        if (user.getLoyaltyCardNumber() == null) {
            setCodeStatus(CodeStatus.Loading)
            loadLoyaltyCardData()
        }
    }

    /**
     * A fresh ClientCodeActions is built on every call, both for the initial state and for each
     * card update, binding card clicks to the private handlers.
     */
    private fun actions() = ClientCodeActions(
        onPremiumBenefitsCardClicked = ::onPremiumBenefitsCardClicked,
        onPayAvailableFundsCardClicked = ::onPayAvailableFundsClicked,
        onPayAndGoCardClicked = ::onPayAndGoCardClicked,
    )

    /**
     * Reached from RESULT_OK and from the use case's onSuccess.
     */
    private fun onLoyaltyCardSaved() {
        mutableUiState.update { current ->
            current.copy(showGoogleWalletButton = false)
        }
        analytics.onClientCodeCopied()
    }

    private fun onPayAndGoCardClicked(url: String) {
        analytics.onClientCodeCardClicked(FeaturedCardType.PAY_AND_GO)
        sendEvent(
            ClientCodeEvent.OpenDestination(
                destination = Destination.fromRawUrl(
                    rawUrl = url,
                ),
            ),
        )
    }

    private fun onPayAvailableFundsClicked() {
        analytics.onClientCodeCardClicked(FeaturedCardType.AVAILABLE_FUNDS)
        // A null sessionConfig or a null flag counts as false, so the pay-by-funds sheet opens
        // instead.
        val shouldOpenTutorialOnly = user.sessionConfig?.showAvailableFundsTutorial == true
        if (shouldOpenTutorialOnly) {
            sendEvent(ClientCodeEvent.OpenAvailableFundsTutorial)
        } else {
            sendEvent(ClientCodeEvent.OpenPayByFundsSheet)
        }
    }

    private fun onPremiumBenefitsCardClicked(url: String) {
        analytics.onClientCodeCardClicked(FeaturedCardType.PREMIUM_BENEFITS)
        sendEvent(
            ClientCodeEvent.OpenDestination(
                destination = Destination.fromRawUrl(
                    rawUrl = url,
                ),
            ),
        )
    }

    private fun retryLoadCode() {
        setCodeStatus(CodeStatus.Loading)
        loadLoyaltyCardData()
    }

    /**
     * RESULT_CANCELED is ignored, and any code other than OK or CANCELED, such as
     * RESULT_FIRST_USER, opens the error dialog.
     */
    fun onGoogleWalletResult(action: ClientCodeAction.GoogleWalletResult) {
        when (action.resultCode) {
            Activity.RESULT_OK -> onLoyaltyCardSaved()
            Activity.RESULT_CANCELED -> Unit
            else -> sendEvent(ClientCodeEvent.OpenErrorDialog)
        }
    }

    /**
     * If the use case hands back a PendingIntent through onResult, it is launched with the
     * action's own launcher.
     */
    private fun onSaveLoyaltyCardToGooglePasses(action: ClientCodeAction.SaveToGoogleWalletConfirm) {
        saveLoyaltyCardToWallet.save(
            loyaltyOrGiftCardObject = action.barcode,
            context = action.activity,
            onResult = { intentSender -> launchSaveToWalletIntent(action, intentSender) },
            onSuccess = { onLoyaltyCardSaved() },
            onError = { showErrorDialog() },
        )
    }

    private fun onSaveToGoogleWalletClick() {
        // Without a stored number the click sends no event and logs no analytics.
        val barcodeNumber = user.getLoyaltyCardNumber() ?: return
        val barcodeFormatter = BarcodeFormatter
        // value keeps the raw number, while text holds the form produced by
        // BarcodeFormatter.format.
        val loyaltyCardBarcode = LoyaltyCardBarcode(
            value = barcodeNumber.value,
            text = barcodeFormatter.format(barcodeNumber.value),
        )
        sendEvent(ClientCodeEvent.SaveLoyaltyCard(loyaltyCardBarcode = loyaltyCardBarcode))
        analytics.onClientCodeClosed()
    }

    private fun setCodeStatus(codeStatus: CodeStatus) {
        mutableUiState.update { current ->
            current.copy(codeStatus = codeStatus)
        }
    }

    /**
     * Only codeStatus is carried over from the current state, and every other field,
     * showGoogleWalletButton included, comes from createUiState.
     */
    private fun updateState(premiumCard: FeaturedCardInfo) {
        mutableUiState.update { current ->
            factory.createUiState(
                status = current.codeStatus,
                premiumCard = premiumCard,
                actions = actions(),
            )
        }
    }

    /**
     * Each call, including every retry, launches another collection in viewModelScope. ifData and
     * ifError are checked separately, so the last matching branch sets the status.
     */
    private fun loadLoyaltyCardData() {
        loadSubscriptionProfile()
            .onEach { result ->
                result.ifData {
                    setCodeStatus(CodeStatus.Content)
                }

                result.ifError {
                    setCodeStatus(CodeStatus.Error)
                }
            }
            .catch { error ->
                Timber.e(error, "Loading subscription profile finished with error.")
                setCodeStatus(CodeStatus.Error)
            }
            .launchIn(viewModelScope)
    }

    private fun observePremiumCard() {
        // The reactive publisher is turned into a Flow, and each emitted card rebuilds the whole
        // state.
        observePremiumBenefitsCard.observeCards()
            .asFlow()
            .onEach(::updateState)
            .launchIn(viewModelScope)
    }

    private fun showErrorDialog() {
        sendEvent(ClientCodeEvent.OpenErrorDialog)
    }

    private fun launchSaveToWalletIntent(
        action: ClientCodeAction.SaveToGoogleWalletConfirm,
        intentSender: PendingIntent,
    ) {
        // The outcome comes back as a GoogleWalletResult action, which handleAction routes to
        // onGoogleWalletResult.
        action.launcher.launch(intentSender)
    }
}
