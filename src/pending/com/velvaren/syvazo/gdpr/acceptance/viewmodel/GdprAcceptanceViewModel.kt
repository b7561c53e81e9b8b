/*
 * Drives the GDPR acceptance screen: it builds the UI state once from the arguments, then turns
 * user actions into close events that carry a result code. Accepting all runs an Rx call on the
 * settings facade and sends the accept code only on success, while customizing sends its code at
 * once. Events travel through a channel that is read as a flow, and Rx subscriptions are held
 * until the view model is cleared.
 */
package com.velvaren.syvazo.gdpr.acceptance.viewmodel

import androidx.lifecycle.viewModelScope
import com.velvaren.syvazo.common.viewmodel.BaseViewModel
import com.velvaren.syvazo.gdpr.acceptance.view.GdprAcceptanceArgs
import com.velvaren.syvazo.gdpr.acceptance.view.GdprAcceptanceUiState
import com.velvaren.syvazo.gdpr.acceptance.view.GdprAcceptanceUiStateFactory
import com.velvaren.syvazo.gdprdomain.VelvarenGdprSettingsFacade
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class GdprAcceptanceViewModel(
    arguments: GdprAcceptanceArgs,
    stateFactory: GdprAcceptanceUiStateFactory,
    private val settings: VelvarenGdprSettingsFacade,
) : BaseViewModel() {

    /**
     * This is a rendezvous channel, so each send suspends in a viewModelScope coroutine until a
     * collector receives it; receiveAsFlow hands each event to one collector only.
     */
    private val eventChannel = Channel<GdprAcceptanceEvent>()
    val eventFlow: Flow<GdprAcceptanceEvent> = eventChannel.receiveAsFlow()

    private val mutableUiState = MutableStateFlow(stateFactory.create(arguments))
    val uiState: StateFlow<GdprAcceptanceUiState> = mutableUiState.asStateFlow()

    private val disposables = CompositeDisposable()

    fun handleAction(action: GdprAcceptanceAction) {
        when (action) {
            is GdprAcceptanceAction.AcceptAll -> onAcceptConsentsClicked()
            is GdprAcceptanceAction.CustomizeConsents -> closeForCustomization()
        }
    }

    private fun onAcceptConsentsClicked() {
        settings.acceptAllConsents()
            .subscribe(::onAcceptAllSuccess, ::onAcceptError)
            .let(disposables::add)
    }

    private fun onAcceptAllSuccess() {
        Timber.d("Successfully accepted all consents.")
        send(GdprAcceptanceEvent.CloseWithResult(ACCEPT_ALL_CONSENTS_KEY))
    }

    private fun onAcceptError(throwable: Throwable) {
        // A failure is only logged and no event is sent, so the screen stays open.
        Timber.i(throwable, "Failed to accept all consents.")
    }

    private fun closeForCustomization() {
        send(GdprAcceptanceEvent.CloseWithResult(CONSENTS_CUSTOMIZATION_KEY))
    }

    private fun send(event: GdprAcceptanceEvent) {
        viewModelScope.launch {
            eventChannel.send(event)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes a pending accept-all subscription so its callbacks do not run after the view
        // model is cleared.
        disposables.clear()
    }

    companion object {
        private const val ACCEPT_ALL_CONSENTS_KEY = "ACCEPT_ALL_CONSENTS"
        private const val CONSENTS_CUSTOMIZATION_KEY = "CONSENTS_CUSTOMIZATION_KEY"
    }
}
