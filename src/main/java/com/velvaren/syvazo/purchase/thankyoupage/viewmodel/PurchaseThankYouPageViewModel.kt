/*
 * Drives the screen shown after a purchase: it turns the payment arguments into a UI state flow,
 * sends one-off navigation and UI events through a channel, and records purchase, order-history
 * and subscription analytics. processPaymentTransactionStatus is the entry point. It builds the
 * first state, then sends bank transfers to immediate tracking, pending payments to status polling
 * and other results to tracking plus the app-review step, and starts waiting when a subscription
 * needs activation. Rx subscriptions share one CompositeDisposable that is cleared with the view
 * model, while delays and event sends run as coroutines in viewModelScope. The app-review step
 * either shows the rating sheet or falls through to the push enrolment prompt, and a subscription
 * that becomes active leads to an account completeness check.
 */
package com.velvaren.syvazo.purchase.thankyoupage.viewmodel

import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.velvaren.syvazo.androidplatformdevice.AndroidPlatformNotifications
import com.velvaren.syvazo.common.bottombar.BottomBarMenuItemStatusChanger
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.viewmodel.BaseViewModel
import com.velvaren.syvazo.domain.payment.PaymentStatus
import com.velvaren.syvazo.domain.payment.PaymentTransactionStatus
import com.velvaren.syvazo.domain.payment.method.TraditionalBankTransferChosenPaymentMethod
import com.velvaren.syvazo.domain.purchase.payment.CartPurchaseAnalyticsPaymentSource
import com.velvaren.syvazo.domain.purchase.payment.CheckPaymentStatusParams
import com.velvaren.syvazo.domain.purchase.payment.DevPurchaseAnalyticsPaymentSource
import com.velvaren.syvazo.domain.purchase.payment.OrderHistoryPurchaseAnalyticsPaymentSource
import com.velvaren.syvazo.domain.purchase.payment.PaymentStatusParams
import com.velvaren.syvazo.domain.purchase.payment.toPushPromptContext
import com.velvaren.syvazo.domain.subscription.SubscriptionActiveState
import com.velvaren.syvazo.domain.subscription.SubscriptionNotActiveState
import com.velvaren.syvazo.domain.subscription.SubscriptionProcessingState
import com.velvaren.syvazo.domain.subscription.SubscriptionRequestedState
import com.velvaren.syvazo.domain.user.CompleteLoyaltyAccountResult
import com.velvaren.syvazo.network.extension.toResourceObservable
import com.velvaren.syvazo.permission.pushnotification.enroll.EnrollPushNotificationsListener
import com.velvaren.syvazo.platformanalytics.PermissionAnalytics
import com.velvaren.syvazo.platformanalytics.PurchaseAnalytics
import com.velvaren.syvazo.platformanalytics.OnlineOrderAnalytics
import com.velvaren.syvazo.platformanalytics.SubscriptionAnalytics
import com.velvaren.syvazo.purchase.R
import com.velvaren.syvazo.purchase.error.view.PaymentErrorArgs
import com.velvaren.syvazo.purchasereview.model.PurchaseAppRatingManager
import com.velvaren.syvazo.userstate.UserStateChanger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

/**
 * As a DefaultLifecycleObserver it only gets onResume once added to a lifecycle, and as an
 * EnrollPushNotificationsListener it reacts when the push permission is granted.
 */
internal class PurchaseThankYouPageViewModel(
    private val appRatingManager: PurchaseAppRatingManager,
    private val bottomBarMenuItemStatusChanger: BottomBarMenuItemStatusChanger,
    private val factory: PurchaseThankYouPageFactory,
    private val orderHistoryAnalytics: OnlineOrderAnalytics,
    private val notifications: AndroidPlatformNotifications,
    private val permissionAnalytics: PermissionAnalytics,
    private val purchaseAnalytics: PurchaseAnalytics,
    private val subscriptionAnalytics: SubscriptionAnalytics,
    private val useCases: PurchaseThankYouPageUseCases,
    private val userStateChanger: UserStateChanger,
    private var args: PurchaseThankYouPageArgs,
) : BaseViewModel(), DefaultLifecycleObserver, EnrollPushNotificationsListener {

    companion object {
        /**
         * Bundle key that keeps the processing-logged flag across state save and restore, so a
         * recreated screen does not log the PROCESSING status a second time.
         */
        private const val KEY_IS_PROCESSING_PAYMENT_STATUS_LOGGED = "IS_PROCESSING_PAYMENT_STATUS_LOGGED"

        /**
         * All three waits are 800 ms: before the account check, before the review sheet and before
         * the push enrolment request.
         */
        private val accountCheckDelay = 800.milliseconds
        private val appReviewDelay = 800.milliseconds
        private val enrollPushDelay = 800.milliseconds
    }

    /**
     * Set by markProcessingLogged after the first PROCESSING status is tracked;
     * trackPaymentAnalytics then skips later PROCESSING reports but still tracks final statuses.
     */
    private var isProcessingPaymentStatusLogged = false
    /**
     * Holds the payment-status, subscription-wait and account-check subscriptions so onCleared can
     * dispose them all together.
     */
    private val disposables = CompositeDisposable()

    private val mutableUiState = MutableStateFlow(PurchaseThankYouPageUiState.defaultState)
    val uiState = mutableUiState.asStateFlow()

    /**
     * Channel() has no buffer, so each send suspends until a collector of eventFlow takes the
     * event, and receiveAsFlow hands each event to only one collector.
     */
    private val eventChannel = Channel<PurchaseThankYouPageEvent>()
    val eventFlow = eventChannel.receiveAsFlow()

    override fun onCleared() {
        super.onCleared()
        // Disposing here stops Rx callbacks from updating state or sending events after the view
        // model is cleared.
        disposables.clear()
    }

    override fun onSaveInstanceState(bundle: Bundle) {
        super.onSaveInstanceState(bundle)
        bundle.putBoolean(KEY_IS_PROCESSING_PAYMENT_STATUS_LOGGED, isProcessingPaymentStatusLogged)
    }

    override fun onRestoreInstanceState(bundle: Bundle) {
        super.onRestoreInstanceState(bundle)
        isProcessingPaymentStatusLogged = bundle.getBoolean(KEY_IS_PROCESSING_PAYMENT_STATUS_LOGGED)
    }

    /**
     * Refreshes the notification switch each time the screen resumes, so it can show a change made
     * while the screen was away, such as in the system settings that onNotificationSwitchChange
     * opens.
     */
    override fun onResume(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onResume(owner)
        mutableUiState.update(factory::updatePushSwitch)
    }

    /**
     * Called through EnrollPushNotificationsListener when the user grants the push permission; the
     * factory decides what clearState resets.
     */
    override fun onPermissionGranted() {
        mutableUiState.update(factory::clearState)
    }

    /**
     * Used for final statuses taken straight from args: tracks the status, then runs the review
     * step, which does nothing for PROCESSING.
     */
    fun updateTransactionStatus() {
        trackPaymentAnalytics(args.paymentTransactionStatus)
        displayAppReview(args.paymentTransactionStatus)
    }

    /**
     * A bank transfer takes the review path as if it were SUCCESS, whatever status args carry, so
     * the rating sheet can appear for it.
     */
    fun displayReviewForBankTransfer() {
        if (args.chosenMethod is TraditionalBankTransferChosenPaymentMethod) {
            displayAppReview(PaymentTransactionStatus.SUCCESS)
        }
    }

    /**
     * Runs when the awaited subscription state arrives. It tracks the first subscription only when
     * args say the subscription was waiting for activation and carry a first-subscription event,
     * then shows SUCCESS with an active subscription.
     */
    fun onPaymentSucceeded() {
        val isSubscriptionWaitingForActivation = args.isSubscriptionWaitingForActivation()

        if (isSubscriptionWaitingForActivation) {
            args.subscriptionConfirmation?.firstSubscriptionEvent?.let {
                subscriptionAnalytics.trackFirstSubscription(it)
                subscriptionAnalytics.trackHasSubscription(true)
            }
        }

        val newState = factory.createUiState(
            status = PaymentTransactionStatus.SUCCESS,
            paymentRequired = args.paymentRequired,
            chosenPaymentMethod = args.chosenMethod,
            subscriptionState = SubscriptionActiveState,
            notificationPermissionPrompt = args.permissionPrompt,
        )
        mutableUiState.update { newState }

        // The completeness check starts 800 ms later on a background dispatcher, and preferences
        // are reset right after scheduling it.
        scheduleCheckAccountCompleteness()
        userStateChanger.resetPreferences()
    }

    /**
     * Bank transfers are tracked and reviewed at once with no polling. Every other method goes
     * through handlePendingState, which either polls or uses the status already in args.
     */
    fun handleBankTransferStatus() {
        if (args.chosenMethod is TraditionalBankTransferChosenPaymentMethod) {
            trackPaymentAnalytics(args.paymentTransactionStatus)
            displayReviewForBankTransfer()
        } else {
            handlePendingState()
        }
    }

    fun resetToStart() {
        sendEvent(PurchaseThankYouPageEvent.ResetToStart)
    }

    /**
     * Does nothing unless the current state carries a notification permission prompt; otherwise it
     * records the push prompt as accepted in the context derived from the analytics source.
     */
    fun updateRatingPrompt() {
        if (uiState.value.notificationPermissionPrompt == null) {
            return
        }

        val source = args.analyticsSource.toPushPromptContext()
        permissionAnalytics.trackPushPromptAccepted(source)
    }

    /**
     * The switch value is ignored: any toggle just opens the system notification settings.
     */
    fun onNotificationSwitchChange(@Suppress("UNUSED_PARAMETER") isChecked: Boolean) {
        sendEvent(PurchaseThankYouPageEvent.OpenPushNotificationSystemSettings)
    }

    /**
     * Launching keeps callers non-suspending while send waits for a collector; the coroutine is
     * cancelled if the scope ends first.
     */
    private fun sendEvent(event: PurchaseThankYouPageEvent) {
        viewModelScope.launch {
            eventChannel.send(event)
        }
    }

    private fun startRequestingPaymentStatus() {
        // Without a payment id there is nothing to poll, so the method returns quietly and the UI
        // keeps its current state.
        val transactionId = args.paymentIdValue ?: return
        val params = PaymentStatusParams(
            paymentId = transactionId.value,
            checkPaymentStatusParams = CheckPaymentStatusParams(
                chosenPaymentMethod = args.chosenMethod,
                orderIds = args.orderIdList.map { it.value },
            ),
        )
        // Each emission is handled on the main thread. Analytics run for every emission, but the
        // state only changes when the emission has data.
        val disposable = useCases.requestPaymentStatus.invoke(params)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // An emission without data is counted as FAILURE for analytics, for example a
                // resource that carries no payment status.
                val status = it.data?.transactionStatus ?: PaymentTransactionStatus.FAILURE
                trackPaymentAnalytics(status)
                trackOrderHistoryCompletion(status)

                // handleStatusResult only sees emissions that carry a PaymentStatus.
                it.ifData(::handleStatusResult)
            }
        disposables.add(disposable)
    }

    /**
     * An error in the result opens the payment error screen with the order ids and leaves the UI
     * state unchanged; otherwise the state is rebuilt from the returned status and the review step
     * runs.
     */
    private fun handleStatusResult(it: PaymentStatus) {
        if (it.errorDetails != null) {
            it.errorDetails?.let { errorDetails ->
                sendEvent(
                    PurchaseThankYouPageEvent.OpenPaymentError(
                        PaymentErrorArgs(
                            errorDetails = errorDetails,
                            orderIds = args.orderIdList,
                        ),
                    ),
                )
            }
        } else {
            // The subscription is shown as not active here, and the status details come from the
            // server response rather than from args.
            val paymentStatus = factory.createUiState(
                status = it.transactionStatus,
                paymentRequired = args.paymentRequired,
                chosenPaymentMethod = args.chosenMethod,
                subscriptionState = SubscriptionNotActiveState,
                statusDetails = it.statusDetails,
                notificationPermissionPrompt = args.permissionPrompt,
                onNotificationSwitchChange = this::onNotificationSwitchChange,
                onCopyText = { text ->
                    copyToClipboard(text)
                    showSnackBar(text)
                },
            )
            mutableUiState.update { paymentStatus }

            displayAppReview(status = it.transactionStatus)
        }
    }

    /**
     * Results that are not a CompleteLoyaltyAccountResult are dropped by the safe cast, so the
     * form opens only for an incomplete account.
     */
    private fun checkAccountCompleteness() {
        val disposable = useCases.assureAndSelect()
            .toResourceObservable()
            .subscribe { resource -> resource.ifData { (it as? CompleteLoyaltyAccountResult)?.let(::onCheckCompletenessResult) } }
        disposables.add(disposable)
    }

    private fun onCheckCompletenessResult(result: CompleteLoyaltyAccountResult) {
        result.ifAlreadyComplete {
            // no action needed
        }
        result.ifIncomplete {
            // display account details form
            sendEvent(PurchaseThankYouPageEvent.OpenLoyaltyDetailsForm(data = it))
        }
    }

    /**
     * Runs inside the coroutine started by displayAppReview, after a result that did not show the
     * rating sheet.
     */
    private suspend fun checkEnrollPushNotifications() {
        // The enrolment request is sent only when notifications.areEnabled() returns false.
        // Otherwise this returns before the delay.
        if (notifications.areNotificationsEnabled()) {
            return
        }

        delay(enrollPushDelay)

        // The prompt context comes from the same analytics source used for tracking, so the
        // permission request knows which flow led to it.
        val purchaseSource = args.analyticsSource.toPushPromptContext()
        sendEvent(PurchaseThankYouPageEvent.OpenEnrollPushPermissionsRequest(purchaseSource))
    }

    /**
     * PROCESSING is ignored because the outcome is not final yet. For example, SUCCESS with
     * shouldBeDisplayed true shows the sheet after 800 ms; FAILURE, or SUCCESS when the sheet
     * should not show, updates the deny counter and moves on to the push check.
     */
    private fun displayAppReview(status: PaymentTransactionStatus) {
        if (status == PaymentTransactionStatus.PROCESSING) {
            return
        }

        viewModelScope.launch {
            if (status == PaymentTransactionStatus.SUCCESS && appRatingManager.shouldBeDisplayed()) {
                delay(appReviewDelay)
                sendEvent(PurchaseThankYouPageEvent.ShowAppReviewSheet)
            } else {
                appRatingManager.updateDenyCounter()
                checkEnrollPushNotifications()
            }
        }
    }

    /**
     * Example with a cart source: the first PROCESSING is tracked and sets the flag, a second
     * PROCESSING returns early, and a later SUCCESS is tracked again. A dev source returns inside
     * the when, so it never sets the flag.
     */
    private fun trackPaymentAnalytics(transactionStatus: PaymentTransactionStatus) {
        if (transactionStatus == PaymentTransactionStatus.PROCESSING && isProcessingPaymentStatusLogged) {
            return
        }

        when (val source = args.analyticsSource) {
            is CartPurchaseAnalyticsPaymentSource -> {
                purchaseAnalytics.trackPurchaseCompleted(
                    cart = source.cart,
                    purchaseFormSettings = source.formSettings,
                    purchaseMode = source.purchaseMode,
                    status = transactionStatus,
                    orderIds = source.orderIds,
                )
            }

            // for opened from purchase history
            is OrderHistoryPurchaseAnalyticsPaymentSource -> {
                orderHistoryAnalytics.trackOrderPaymentValue(
                    orderId = source.orderId,
                    value = source.value,
                )
            }

            // no analytics should be tracked
            is DevPurchaseAnalyticsPaymentSource -> return
        }

        // Reached only after a cart or order-history report, so the flag tracks PROCESSING reports
        // that were really sent.
        markProcessingLogged(transactionStatus)
    }

    /**
     * Only a successful payment opened from order history changes the bottom bar status; cart and
     * dev sources leave it alone.
     */
    private fun trackOrderHistoryCompletion(status: PaymentTransactionStatus) {
        when (args.analyticsSource) {
            is OrderHistoryPurchaseAnalyticsPaymentSource -> {
                if (status == PaymentTransactionStatus.SUCCESS) {
                   bottomBarMenuItemStatusChanger.changeStatus()
                }
            }
            else -> Unit
        }
    }

    private fun markProcessingLogged(status: PaymentTransactionStatus) {
        if (status == PaymentTransactionStatus.PROCESSING) {
            isProcessingPaymentStatusLogged = true
        }
    }

    /**
     * The copy itself is left to the event's collector; this view model only emits the text.
     */
    private fun copyToClipboard(text: String) {
        sendEvent(PurchaseThankYouPageEvent.CopyToClipboard(text))
    }

    /**
     * The snackbar label is built from the string resource with the copied text as its argument.
     */
    private fun showSnackBar(order: String) {
        val message = Label.of(R.string.x1, order)
        sendEvent(PurchaseThankYouPageEvent.ShowSnackBar(message))
    }

    /**
     * Pending means either the status is PROCESSING or no payment details were passed. For
     * example, SUCCESS with null details still counts as pending and starts polling.
     */
    fun isPaymentPending(): Boolean {
        return args.paymentTransactionStatus == PaymentTransactionStatus.PROCESSING || args.paymentDetails == null
    }

    /**
     * Pending payments are polled through the use case; otherwise the status in args is treated as
     * final.
     */
    private fun handlePendingState() {
        if (isPaymentPending()) {
            startRequestingPaymentStatus()
        } else {
            updateTransactionStatus()
        }
    }

    private fun scheduleCheckAccountCompleteness() {
        // The delay and the Rx subscription run on Dispatchers.Default; any resulting event is
        // still sent through viewModelScope.
        viewModelScope.launch(context = Dispatchers.Default) {
            delay(accountCheckDelay)
            checkAccountCompleteness()
        }
    }

    /**
     * Only a subscription whose requested state is WAITING_FOR_ACTIVATION shows the processing
     * label and waits for activation; any other state leaves the UI as built.
     */
    private fun handleSubscriptionWaiting() {
        if (args.subscriptionConfirmation?.requestedState == SubscriptionRequestedState.WAITING_FOR_ACTIVATION) {
            mutableUiState.update {
                it.copy(
                    subscriptionStatusLabel = factory.subscriptionLabel(SubscriptionProcessingState),
                )
            }
            requestSubscriptionCompletion()
        }
    }

    /**
     * Success leads to onPaymentSucceeded, and any error from the timed wait leads to
     * switchToProcessingState, both on the main thread.
     */
    private fun requestSubscriptionCompletion() {
        val disposable = useCases
            .awaitSubscriptionState
            .awaitStateWithTimeout()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onPaymentSucceeded() },
                { switchToProcessingState() },
            )
        disposables.add(disposable)
    }

    /**
     * Replaces the whole state with the status from args and a processing subscription, so the
     * screen keeps showing that activation is still pending.
     */
    private fun switchToProcessingState() {
        val processingState = factory.createUiState(
            status = args.paymentTransactionStatus,
            paymentRequired = args.paymentRequired,
            chosenPaymentMethod = args.chosenMethod,
            subscriptionState = SubscriptionProcessingState,
            notificationPermissionPrompt = args.permissionPrompt,
            onNotificationSwitchChange = this::onNotificationSwitchChange,
            onCopyText = { text ->
                copyToClipboard(text)
                showSnackBar(text)
            },
        )
        mutableUiState.update { processingState }
    }

    fun processPaymentTransactionStatus() {
        // Null when no subscription confirmation was passed, so the factory builds the state
        // without a subscription part.
        val state = args.subscriptionConfirmation?.let { SubscriptionProcessingState }

        mutableUiState.update {
            factory.createUiState(
                status = args.paymentTransactionStatus,
                paymentRequired = args.paymentRequired,
                chosenPaymentMethod = args.chosenMethod,
                bankTransfer = args.bankTransfer,
                subscriptionState = state,
                statusDetails = args.paymentDetails,
                notificationPermissionPrompt = args.permissionPrompt,
                onNotificationSwitchChange = this::onNotificationSwitchChange,
                onCopyText = { text ->
                    copyToClipboard(text)
                    showSnackBar(text)
                },
            )
        }
        // Runs after the state is set, because updateRatingPrompt reads the permission prompt from
        // the current state. The bank transfer step then tracks or polls, and the subscription
        // wait comes last so that it can overwrite the state.
        updateRatingPrompt()
        handleBankTransferStatus()
        handleSubscriptionWaiting()
    }
}
