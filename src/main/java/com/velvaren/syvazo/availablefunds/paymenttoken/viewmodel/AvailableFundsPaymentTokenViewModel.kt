/*
 * Fetches a payment token, shows it, then watches the challenge submitted for that token until the
 * payment leaves the processing state. Construction subscribes to the repository's payment state
 * and maps loading, data and error into the uiState flow or into a one-shot close event. Token
 * data renders a Loaded state and starts a second subscription on the challenge. Challenge updates
 * and errors pass through onStatus, which rebuilds a Status state, logs analytics and stops the
 * watcher once processing ends.
 */
package com.velvaren.syvazo.availablefunds.paymenttoken.viewmodel

import androidx.lifecycle.viewModelScope
import com.velvaren.syvazo.availablefunds.paymenttoken.model.AvailableFundsPaymentTokenRepository
import com.velvaren.syvazo.availablefunds.paymenttoken.model.ChallengePaymentStatusTransformer
import com.velvaren.syvazo.availablefunds.paymenttoken.view.AvailableFundsPaymentTokenArgs
import com.velvaren.syvazo.common.viewmodel.BaseViewModel
import com.velvaren.syvazo.domain.availablefunds.AvailableFundsPaymentState
import com.velvaren.syvazo.domain.availablefunds.AvailableFundsPaymentStatus
import com.velvaren.syvazo.domain.availablefunds.payment.AvailableFundsPaymentTokenResult
import com.velvaren.syvazo.domain.error.AppError
import com.velvaren.syvazo.domain.error.NetworkConnectionError
import com.velvaren.syvazo.network.model.Resource
import com.velvaren.syvazo.platformanalytics.AvailableFundsAnalytics
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposables
import io.reactivex.disposables.SerialDisposable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class AvailableFundsPaymentTokenViewModel(
    private val analytics: AvailableFundsAnalytics,
    private val arguments: AvailableFundsPaymentTokenArgs,
    private val factory: AvailableFundsPaymentTokenFactory,
    private val repository: AvailableFundsPaymentTokenRepository
) : BaseViewModel() {

    /**
     * A default Channel suspends send until a collector receives, so events launched from send
     * wait instead of being dropped, and receiveAsFlow hands each event to a single collector.
     */
    private val eventChannel = Channel<AvailableFundsPaymentTokenEvent>()
    val events: Flow<AvailableFundsPaymentTokenEvent> = eventChannel .receiveAsFlow()

    /**
     * Starts as Loading so collectors have a value before the first emission.
     */
    private val uiState = MutableStateFlow<AvailableFundsPaymentTokenUiState>(AvailableFundsPaymentTokenUiState.Loading)
    val state: StateFlow<AvailableFundsPaymentTokenUiState> = uiState.asStateFlow()

    /**
     * Setting a new disposable disposes the previous one, so at most one challenge subscription is
     * alive at a time.
     */
    private val statusDisposable = SerialDisposable()
    private val disposables = CompositeDisposable()

    init {
        getPaymentToken()
    }

    private fun getPaymentToken() {
        // Every call adds another subscription, and they all stay alive until onCleared clears the
        // composite.
        disposables.add(
            repository
                .fetchPaymentState()
                .startWith(Resource.loading())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { resource ->
                    resource.ifLoading(::onLoading)
                    // Data starts challenge observation and publishes the token.
                    resource.ifData(::onSuccess)
                    // Any fetch error closes the screen with a fixed result string instead of
                    // showing a status.
                    resource.ifError { closeWithError() }
                }
        )
        // Logged on every fetch, including re-fetches from onRequestCodeClick.
        analytics.onSheetShown(arguments.source)
    }

    private fun onCloseClick() {
        send(AvailableFundsPaymentTokenEvent.CloseWithoutResult)
    }

    private fun closeWithError() {
        send(AvailableFundsPaymentTokenEvent.CloseWithResult("PAYMENT_TOKEN_SHEET_ERROR"))
    }

    private fun onLoading() {
        uiState.value = AvailableFundsPaymentTokenUiState.Loading
    }

    /**
     * When the token timer ends, the screen moves to PROCESSING with the same subtitle; the
     * challenge watcher keeps running because that state is still processing.
     */
    private fun retryPaymentToken(subtitle: String) {
        onStatus(AvailableFundsPaymentStatus.PROCESSING, subtitle)
    }

    private fun send(event: AvailableFundsPaymentTokenEvent) {
        viewModelScope.launch {
            eventChannel.send(event)
        }
    }

    private fun observeChallengeStatus(result: AvailableFundsPaymentTokenResult) {
        val subtitle = result.subtitle

        // Replacing the held disposable cancels any watcher left from an earlier token.
        statusDisposable.set(
            repository.submitChallenge(result.challengeId)
                .compose(ChallengePaymentStatusTransformer())
                .subscribe { resource ->
                    resource.ifData { onStatus(it, subtitle) }
                    resource.ifError { showErrorStatus(it, subtitle) }
                }
        )
    }

    private fun onStatus(status: AvailableFundsPaymentStatus, subtitle: String) {
        val entity = factory.createStatusEntity(
            sheetSubtitle = subtitle,
            status = status,
            onRequestCodeClick = ::onRequestCodeClick,
            onCloseClick = ::onCloseClick
        )

        uiState.value = AvailableFundsPaymentTokenUiState.Status(entity)

        analytics.onPaymentStateChanged(arguments.source, status.state)

        // Stop observing the challenge once the payment is no longer processing
        if (status.state != AvailableFundsPaymentState.PROCESSING) {
            // Swapping in an empty disposable disposes the challenge subscription, so later
            // emissions are ignored.
            statusDisposable.set(Disposables.empty())
        }
    }

    private fun showErrorStatus(error: AppError, subtitle: String) {
        val status = if (error is NetworkConnectionError) {
            AvailableFundsPaymentStatus.CONNECTION_ERROR
        } else {
            AvailableFundsPaymentStatus.UNKNOWN_ERROR
        }

        onStatus(status, subtitle)
        // Disposes the watcher even if the chosen error status reports a processing state, which
        // onStatus alone would keep alive.
        statusDisposable.set(Disposables.empty())
    }

    private fun onSuccess(result: AvailableFundsPaymentTokenResult) {
        // The challenge subscription starts before the Loaded state is published.
        observeChallengeStatus(result)

        val subtitle = result.subtitle

        val entity = factory.createTokenEntity(
            result = result,
            onTimeFinish = { retryPaymentToken(subtitle) },
        )

        uiState.value = AvailableFundsPaymentTokenUiState.Loaded(entity)
    }

    private fun onRequestCodeClick(state: AvailableFundsPaymentState) {
        // The new fetch starts with Resource.loading, so the UI returns to Loading before the
        // fresh token arrives.
        getPaymentToken()
        analytics.onPaymentStateShown(arguments.source, state)
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
        // The serial holder is not in the composite, so it is emptied separately to dispose the
        // challenge subscription.
        statusDisposable.set(Disposables.empty())
    }
}
