/*
 * Drives a post-purchase thank-you screen by choosing, on lifecycle creation, one of three paths
 * from the requested state in args: show the active state, show the processing state, or wait for
 * activation. A renewal that carries an order id waits on that order's payment status before
 * waiting for activation. Screen state goes out through uiStateFlow, built by stateFactory.
 * One-off navigation events go out through a channel exposed as a flow. Every Rx subscription is
 * held in disposables until onCleared, and the mutex limits the account completeness check to one
 * run per view model.
 */
package com.velvaren.syvazo.subscriptionpurchase.common.thankyoupage.viewmodel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.velvaren.syvazo.common.viewmodel.BaseViewModel
import com.velvaren.syvazo.domain.payment.PaymentTransactionStatus
import com.velvaren.syvazo.domain.subscription.SubscriptionActiveState
import com.velvaren.syvazo.domain.subscription.SubscriptionFirstPurchaseType
import com.velvaren.syvazo.domain.subscription.SubscriptionProcessingState
import com.velvaren.syvazo.domain.subscription.SubscriptionRenewalType
import com.velvaren.syvazo.domain.subscription.SubscriptionRequestedState
import com.velvaren.syvazo.domain.subscription.SubscriptionState
import com.velvaren.syvazo.domain.user.CompleteLoyaltyAccountResult
import com.velvaren.syvazo.infobanner.model.InfoBannerRepository
import com.velvaren.syvazo.network.extension.toResourceObservable
import com.velvaren.syvazo.platformanalytics.SubscriptionAnalytics
import com.velvaren.syvazo.subscriptioncommon.model.SubscriptionPurchaseRepository
import com.velvaren.syvazo.subscriptioncommon.usecase.AwaitOrderPurchaseStatus
import com.velvaren.syvazo.subscriptioncommon.usecase.AwaitSubscriptionActivation
import com.velvaren.syvazo.subscriptionpurchase.common.thankyoupage.view.SubscriptionThankYouPageAction
import com.velvaren.syvazo.subscriptionpurchase.common.thankyoupage.view.SubscriptionThankYouPageArgs
import com.velvaren.syvazo.subscriptionpurchase.common.thankyoupage.view.SubscriptionThankYouPageUiState
import com.velvaren.syvazo.userstate.UserStateChanger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import org.koin.android.annotation.KoinViewModel

@KoinViewModel
class SubscriptionThankYouPageViewModel(
	private val args: SubscriptionThankYouPageArgs,
	private val awaitSubscriptionActivation: AwaitSubscriptionActivation,
	private val awaitOrderPurchaseStatus: AwaitOrderPurchaseStatus,
	private val stateFactory: SubscriptionThankYouPageStateFactory,
	private val infoBannerRepository: InfoBannerRepository,
	private val purchaseRepository: SubscriptionPurchaseRepository,
	private val analytics: SubscriptionAnalytics,
	private val userStateChanger: UserStateChanger,
	private val useCases: SubscriptionThankYouPageUseCases,
) : BaseViewModel(), DefaultLifecycleObserver {

	companion object {
		/**
		 * Pause between showing the active state and running the account completeness check.
		 */
		private val activationDelay = 800.milliseconds
	}

	/**
	 * Holds Pooling until onCreate picks a path; each later update replaces the whole value.
	 */
	private val uiStateFlow = MutableStateFlow<SubscriptionThankYouPageUiState>(SubscriptionThankYouPageUiState.Pooling)

	val uiState = uiStateFlow.asStateFlow()

	/**
	 * Created with default capacity, so a send suspends until a collector receives it, and each
	 * event reaches a single collector.
	 */
	private val eventChannel = Channel<SubscriptionThankYouPageEvent>()
	val events = eventChannel.receiveAsFlow()

	private val mutex = Mutex()

	/**
	 * Clearing disposes every held subscription, so no callback touches state after onCleared.
	 */
	private val disposables = CompositeDisposable()

	override fun onCleared() {
		disposables.clear()
		super.onCleared()
	}

	/**
	 * Runs only when this view model is added as an observer of a lifecycle; without that, no path
	 * starts and the state stays Pooling.
	 */
	override fun onCreate(owner: LifecycleOwner) {
		super.onCreate(owner)

		handleRequestedState(args.requestedState)
		trackPurchaseSource()
	}

	private fun handleRequestedState(requestedState: SubscriptionRequestedState) {
		when (requestedState) {
			SubscriptionRequestedState.ACTIVE -> {
				showActiveState()
			}

			SubscriptionRequestedState.PROCESSING -> {
				showProcessingState()
			}

			SubscriptionRequestedState.WAITING_FOR_ACTIVATION -> {
				handleWaitingState()
			}
		}
	}

	/**
	 * A renewal with an order id checks payment first and reaches waitForActivation only on
	 * SUCCESS; a renewal without an order id and a first purchase go straight to it.
	 */
	private fun handleWaitingState() {
		when (val purchaseType = args.subscriptionPurchaseType) {
			is SubscriptionFirstPurchaseType -> {
				waitForActivation()
			}

			is SubscriptionRenewalType -> {
				val purchaseOrderId = purchaseType.purchaseOrderId
				if (purchaseOrderId != null) {
					checkPaymentStatus(purchaseOrderId)
				} else {
					waitForActivation()
				}
			}
		}
	}

	/**
	 * Both clicks clear info banners first, and the event is sent only after that clearing emits
	 * on the main thread.
	 */
	fun handleAction(action: SubscriptionThankYouPageAction) {
		when (action) {
			SubscriptionThankYouPageAction.OnShowBenefitsClick -> {
				runOnMainThread {
					sendEvent(SubscriptionThankYouPageEvent.ShowBenefits)
				}
			}

			SubscriptionThankYouPageAction.OnContinuePurchaseClick -> {
				runOnMainThread {
					sendEvent(SubscriptionThankYouPageEvent.ContinuePurchase)
				}
			}
		}
	}

	/**
	 * Launching in viewModelScope lets callers return at once while send suspends until the event
	 * is collected.
	 */
	private fun sendEvent(event: SubscriptionThankYouPageEvent) {
		viewModelScope.launch {
			eventChannel.send(event)
		}
	}

	private fun trackPurchaseSource() {
		when (args.subscriptionPurchaseType) {
			is SubscriptionFirstPurchaseType -> {
				purchaseRepository.getSourceOrNull()?.let { source -> analytics.trackSubscriptionScreenOpened(source) }
			}

			is SubscriptionRenewalType -> {
				args.subscriptionPurchaseType.renewalSubscriptionEvent?.renewalSource?.let { source ->
					analytics.trackRenewalSource(source)
				}
			}
		}
	}

	private fun trackPurchaseEvent() {
		when (args.subscriptionPurchaseType) {
			is SubscriptionFirstPurchaseType -> {
				args.subscriptionPurchaseType.firstSubscriptionEvent?.let { analytics.trackFirstSubscription(it) }
			}

			is SubscriptionRenewalType -> {
				args.subscriptionPurchaseType.renewalSubscriptionEvent?.let { analytics.trackRenewalEvent(it) }
			}
		}
	}

	/**
	 * The task is tied to the banner-clearing stream, so it runs only once that stream signals.
	 */
	private fun runOnMainThread(task: () -> Unit) {
		infoBannerRepository.clearInfoBanners()
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe {
				task()
			}
			.also { disposables.add(it) }
	}

	private fun showActiveState() {
		// The purchase is tracked only when activation was awaited; a direct ACTIVE request skips
		// this.
		if (args.requestedState == SubscriptionRequestedState.WAITING_FOR_ACTIVATION) {
			trackPurchaseEvent()
		}

		// Can be reached more than once, for example from both activation waits, but the mutex
		// lets the check run only once.
		scheduleCheckAccountCompleteness()
		userStateChanger.resetPreferences()
		logFirstPurchaseEvent { analytics.trackHasSubscription(true) }
		uiStateFlow.update { stateFactory.create(SubscriptionActiveState, args.subscriptionPurchaseType, args.chosenPaymentMethod) }
	}

	private fun checkPaymentStatus(purchaseOrderId: String) {
		awaitOrderPurchaseStatus.awaitOrderPurchase(purchaseOrderId)
			.subscribe { resource ->
				resource.ifData { handlePaymentStatusResult(it) }
				resource.ifError {
					sendEvent(SubscriptionThankYouPageEvent.OpenPaymentError)
				}
			}
			.also { disposables.add(it) }
	}

	/**
	 * PROCESSING leaves the screen as it is, SUCCESS starts the activation wait, and FAILURE opens
	 * the payment error.
	 */
	private fun handlePaymentStatusResult(status: PaymentTransactionStatus) {
		when (status) {
			PaymentTransactionStatus.PROCESSING -> Unit
			PaymentTransactionStatus.SUCCESS -> waitForActivation()
			PaymentTransactionStatus.FAILURE -> sendEvent(SubscriptionThankYouPageEvent.OpenPaymentError)
		}
	}

	private fun showProcessingState() {
		logFirstPurchaseEvent { analytics.trackHasSubscription(false) }
		uiStateFlow.update { stateFactory.create(SubscriptionProcessingState, args.subscriptionPurchaseType, args.chosenPaymentMethod) }
	}

	private fun logFirstPurchaseEvent(logEvent: () -> Unit) {
		if (args.subscriptionPurchaseType is SubscriptionFirstPurchaseType) {
			logEvent.invoke()
		}
	}

	/**
	 * On the first result, an active state shows the active screen. Any other state shows
	 * processing and then polls once more. An error shows processing without a retry.
	 */
	private fun waitForActivation() {
		logFirstPurchaseEvent { analytics.trackHasSubscription(false) }
		awaitSubscriptionActivation.awaitActivation()
			.subscribe { resource ->
				resource.ifData { subscriptionState ->
					handleState(subscriptionState) {
						pollSubscriptionState()
					}
				}
				resource.ifError {
					showProcessingState()
				}
			}
			.also {
				disposables.add(it)
			}
	}

	/**
	 * Calls handleState with its default no-op callback, so a second inactive result stops at
	 * processing and does not poll again.
	 */
	private fun pollSubscriptionState() {
		awaitSubscriptionActivation.awaitActivation()
			.subscribe { resource ->
				resource.ifData {
					handleState(it)
				}
				resource.ifError {
					showProcessingState()
				}
			}
			.also { disposables.add(it) }
	}

	private fun scheduleCheckAccountCompleteness() {
		viewModelScope.launch(Dispatchers.Main) {
			// The mutex is never released, so the check runs at most once
			if (mutex.isLocked) {
				return@launch
			}

			mutex.lock()
			delay(activationDelay)
			checkAccountCompleteness()
		}
	}

	/**
	 * Only data results lead to action; the result is handled through onCheckCompletenessResult.
	 */
	private fun checkAccountCompleteness() {
		useCases.checkCompleteness.getCompleteResult()
			.toResourceObservable()
			.subscribe { resource ->
				resource.ifData { result ->
					onCheckCompletenessResult(result)
				}
			}
			.also { disposables.add(it) }
	}

	/**
	 * An already complete account needs nothing, and an incomplete one opens the loyalty details
	 * form with that account.
	 */
	private fun onCheckCompletenessResult(result: CompleteLoyaltyAccountResult) {
		result.ifAlreadyComplete { }
		result.ifIncomplete { account ->
			sendEvent(SubscriptionThankYouPageEvent.OpenLoyaltyDetailsForm(account))
		}
	}

	/**
	 * For example, an active state goes to showActiveState and the callback is skipped, while any
	 * other state shows processing and then runs onInactiveState.
	 */
	private fun handleState(state: SubscriptionState, onInactiveState: () -> Unit = {}) {
		when (state) {
			is SubscriptionActiveState -> {
				showActiveState()
			}

			else -> {
				showProcessingState()
				onInactiveState.invoke()
			}
		}
	}
}
