/*
 * Drives the screen shown after a subscription purchase or renewal, picking one of three states
 * from the requested state in the args. Polling posts an animation-only screen and waits on the
 * activation check with a timeout; success moves to the active screen and an error moves to the
 * processing screen. Each screen is posted to stateLiveData, and its button either emits a result
 * through resultEvent, navigates back, or switches the onboarding step. The state is dispatched in
 * the init block before the purchase source is logged, and analytics are sent along the way with
 * different events for first purchases and renewals.
 */
package com.velvaren.syvazo.subscriptionpurchase.common.resolution.viewmodel

import androidx.annotation.StringRes
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.viewmodel.AutoDisposableViewModel
import com.velvaren.syvazo.domain.payment.method.BlikChosenPaymentMethod
import com.velvaren.syvazo.domain.subscription.SubscriptionFirstPurchaseType
import com.velvaren.syvazo.domain.subscription.SubscriptionRenewalType
import com.velvaren.syvazo.domain.subscription.SubscriptionRequestedState
import com.velvaren.syvazo.domain.subscription.chooser.SubscriptionOfferChooserSource
import com.velvaren.syvazo.extension.either
import com.velvaren.syvazo.infobanner.model.InfoBannerRepository
import com.velvaren.syvazo.lifecycle.VelvarenLiveData
import com.velvaren.syvazo.lifecycle.VelvarenLiveEvent
import com.velvaren.syvazo.platformanalytics.SubscriptionAnalytics
import com.velvaren.syvazo.storeonboardingcommon.step.model.SummaryStep
import com.velvaren.syvazo.storeonboardingcommon.step.model.SummaryStepsChanger
import com.velvaren.syvazo.subscriptioncommon.model.SubscriptionPurchaseRepository
import com.velvaren.syvazo.subscriptioncommon.usecase.AwaitSubscriptionState
import com.velvaren.syvazo.subscriptionpurchase.R
import com.velvaren.syvazo.subscriptionpurchase.common.resolution.view.SubscriptionResolutionViewEntity
import com.velvaren.syvazo.subscriptionpurchase.common.resolution.view.ViewState
import com.velvaren.syvazo.subscriptionpurchase.common.thankyoupage.view.SubscriptionThankYouPageArgs
import com.velvaren.syvazo.ui.view.ButtonViewEntity
import com.velvaren.syvazo.userstate.UserStateChanger
import com.uber.autodispose.autoDisposable
import io.reactivex.android.schedulers.AndroidSchedulers

class SubscriptionResolutionViewModel(
    private val args: SubscriptionThankYouPageArgs,
    private val repository: SubscriptionPurchaseRepository,
    private val appNavigator: AppNavigator,
    private val infoBannerRepository: InfoBannerRepository,
    private val waitForSubscriptionActivation: AwaitSubscriptionState,
    private val subscriptionAnalytics: SubscriptionAnalytics,
    private val userStateChanger: UserStateChanger,
    private val stepsChanger: SummaryStepsChanger
) : AutoDisposableViewModel() {

    /**
     * Holds the screen currently shown; refreshPollingState reads its state to decide whether
     * polling should restart.
     */
    val stateLiveData = VelvarenLiveData<SubscriptionResolutionViewEntity>()
    /**
     * One-shot results for the host screen: ACTIVE from finishOrNavigate, PROCESSING from the
     * processing button.
     */
    val resultEvent = VelvarenLiveEvent<SubscriptionResolutionResult>()

    init {
        dispatchRequestedState(args.requestedState)
        logSubscriptionSource()
    }

    /**
     * Runs the given analytics call only for first purchases, so renewals never log a
     * first-purchase result.
     */
    private fun logIfFirstPurchase(logEvent: () -> Unit) {
        if (args.purchaseType is SubscriptionFirstPurchaseType) {
            logEvent()
        }
    }

    private fun logPurchaseEvent() {
        // Throws IllegalArgumentException when no payment method is selected, before any event is
        // logged.
        requireNotNull(repository.selectedPaymentMethod) { "Expected non null payment method but was null" }
        when (val purchaseType = args.purchaseType) {
            is SubscriptionFirstPurchaseType -> purchaseType.event?.let { subscriptionAnalytics.logFirstSubscriptionEvent(it) }
            is SubscriptionRenewalType -> purchaseType.event?.let { subscriptionAnalytics.logRenewalEvent(it) }
        }
    }

    /**
     * For renewals, logs only when both the event and its renewal source are present; first
     * purchases always log the repository's purchase source.
     */
    private fun logSubscriptionSource() {
        when (val purchaseType = args.purchaseType) {
            is SubscriptionRenewalType -> purchaseType.event?.let {
                it.renewalSource?.let { sourceStep ->
                    subscriptionAnalytics.logRenewalSource(sourceStep)
                }
            }
            is SubscriptionFirstPurchaseType -> subscriptionAnalytics.logFirstPurchaseSource(repository.purchaseSource)
        }
    }

    private fun dispatchRequestedState(state: SubscriptionRequestedState) {
        when (state) {
            SubscriptionRequestedState.WAITING_FOR_ACTIVATION -> showPollingState()
            SubscriptionRequestedState.ACTIVE -> showActiveState()
            SubscriptionRequestedState.PROCESSING -> showProcessingState()
        }
    }

    private fun showActiveState() {
        // The purchase event is logged only when activation was reached by polling. If ACTIVE was
        // requested directly, nothing is logged here.
        if (args.requestedState == SubscriptionRequestedState.WAITING_FOR_ACTIVATION) {
            logPurchaseEvent()
        }

        userStateChanger.refresh()

        val title = resolveLabel(
            firstPurchaseTextId = R.string.subscription_active_title,
            renewalTextId = R.string.subscription_renewal_active_title
        )

        // BLIK changes only the renewal text; first purchases get the same active text with either
        // payment method.
        val text = if (args.chosenPaymentMethod is BlikChosenPaymentMethod) {
            resolveLabel(
                firstPurchaseTextId = R.string.subscription_active_text,
                renewalTextId = R.string.subscription_renewal_active_text_blik
            )
        } else {
            resolveLabel(
                firstPurchaseTextId = R.string.subscription_active_text,
                renewalTextId = R.string.subscription_renewal_active_text
            )
        }
        logIfFirstPurchase { subscriptionAnalytics.logFirstPurchaseResult(true) }
        stateLiveData.post(
            SubscriptionResolutionViewEntity(
                state = ViewState.ACTIVE,
                title = title,
                text = text,
                animationResId = R.raw.subscription_active_animation,
                buttonViewEntity = createActionButton(resolveHeaderLabel()) {
                    finishOrNavigate()
                }
            )
        )
    }

    private fun showProcessingState() {
        logIfFirstPurchase { subscriptionAnalytics.logFirstPurchaseResult(false) }

        val title = resolveLabel(
            firstPurchaseTextId = R.string.subscription_processing_title,
            renewalTextId = R.string.subscription_renewal_processing_title
        )
        val text = if (args.chosenPaymentMethod is BlikChosenPaymentMethod) {
            resolveLabel(
                firstPurchaseTextId = R.string.subscription_processing_text_blik,
                renewalTextId = R.string.subscription_renewal_processing_text_blik
            )
        } else {
            resolveLabel(
                firstPurchaseTextId = R.string.subscription_processing_text,
                renewalTextId = R.string.subscription_renewal_processing_text
            )
        }
        stateLiveData.post(
            SubscriptionResolutionViewEntity(
                state = ViewState.PROCESSING,
                title = title,
                text = text,
                animationResId = R.raw.subscription_processing_animation,
                buttonViewEntity = createActionButton(Label.fromResource(R.string.subscription_processing_button)) {
                    // The processing button never navigates itself; it only hands PROCESSING to
                    // the host through resultEvent.
                    resultEvent.emit(SubscriptionResolutionResult.PROCESSING)
                },
                finishAnimationInstantly = true
            )
        )
    }

    /**
     * Refreshes the info banner and, once that completes on the main thread, moves the onboarding
     * summary to the join-free step.
     */
    fun createJoinFreeButton(): ButtonViewEntity =
        ButtonViewEntity(Label.fromResource(R.string.subscription_join_free_button)) {
            infoBannerRepository.refresh()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    stepsChanger.changeStep(SummaryStep.JOIN_SUBSCRIPTION_FREE)
                }
        }

    /**
     * In store onboarding, buttonText and closeAction are ignored and the join-free button is
     * returned instead.
     */
    fun createActionButton(buttonText: Label, closeAction: () -> Unit): ButtonViewEntity =
        if (repository.isStoreOnboarding) {
            createJoinFreeButton()
        } else {
            ButtonViewEntity(buttonText) {
                infoBannerRepository.refresh()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // closeAction runs only after the banner refresh completes, on the main
                        // thread.
                        closeAction.invoke()
                    }
            }
        }

    fun finishOrNavigate() {
        // Any one of the three flags makes the result go back to the caller as ACTIVE; only when
        // all are false does the screen navigate back.
        if (args.isResultRequested || args.isEmbedded || args.hasParentFlow) {
            resultEvent.emit(SubscriptionResolutionResult.ACTIVE)
        } else {
            appNavigator.navigateBack()
        }
    }

    fun resolveHeaderLabel(): Label {
        // Renewals have no chooser source, so offerSource is null. They then fall through to the
        // default button text, the same as any first purchase that did not come from the landing
        // page.
        val offerSource = (args.purchaseType as? SubscriptionFirstPurchaseType)?.chooserSource?.offerSource
        val headerId = (offerSource == SubscriptionOfferChooserSource.LANDING_PAGE).either(
            ifTrue = R.string.subscription_active_button_landing_page,
            ifFalse = R.string.subscription_active_button
        )
        return Label.fromResource(headerId)
    }

    fun resolveLabel(
        @StringRes firstPurchaseTextId: Int,
        @StringRes renewalTextId: Int
    ): Label {
        // Picks the id by purchase type alone; for example, a renewal given
        // subscription_active_text and subscription_renewal_active_text gets the renewal one.
        val literal = when (args.purchaseType) {
            is SubscriptionFirstPurchaseType -> firstPurchaseTextId
            is SubscriptionRenewalType -> renewalTextId
        }
        return Label.fromResource(literal)
    }

    fun refreshPollingState() {
        // Needs a state to have been posted first; the init block posts one for every requested
        // state.
        val viewState = stateLiveData.value!!.state
        // Polling is already running, or activation is already done, so nothing is restarted.
        if (viewState in setOf(ViewState.POLLING, ViewState.ACTIVE)) {
            return
        }
        // Only a screen that started in WAITING_FOR_ACTIVATION may poll again. For example, a
        // timeout moves it to PROCESSING, and this call then restarts polling, while a screen
        // requested as PROCESSING stays there.
        if (args.requestedState !== SubscriptionRequestedState.WAITING_FOR_ACTIVATION) {
            return
        }
        showPollingState()
    }

    /**
     * Posts a screen with no title, text or button and an animation repeated twice, then starts
     * waiting for activation.
     */
    fun showPollingState() {
        logIfFirstPurchase { subscriptionAnalytics.logFirstPurchaseResult(false) }
        stateLiveData.post(
            SubscriptionResolutionViewEntity(
                state = ViewState.POLLING,
                animationResId = R.raw.subscription_processing_animation,
                repeatCount = 2
            )
        )
        // Every call starts a new wait, so each refresh that passes the checks above adds one more
        // subscription.
        subscribeToActivation()
    }

    fun subscribeToActivation() {
        // Success shows the active screen and any error, including the timeout, shows the
        // processing screen. autoDisposable ties the wait to this view model's lifecycle.
        waitForSubscriptionActivation.awaitStateWithTimeout()
            .observeOn(AndroidSchedulers.mainThread())
            .autoDisposable(this)
            .subscribe(
                { showActiveState() },
                { showProcessingState() }
            )
    }
}
