/*
 * Runs the two GDPR acceptance actions and turns each into a close event. handleAction sends
 * AcceptAll to settings.acceptAllConsents(), which closes with the accept code only when it
 * succeeds. CustomizeConsents closes right away with the customization key. Events pass through a
 * rendezvous channel exposed as eventFlow. uiState is built once from the arguments, and the
 * RxJava subscriptions are kept in a composite that onCleared empties.
 */
package com.velvaren.syvazo.feature.gdpr.acceptance.viewmodel

import androidx.lifecycle.viewModelScope

import com.velvaren.syvazo.common.viewmodel.BaseViewModel
import com.velvaren.syvazo.feature.gdpr.acceptance.view.GdprAcceptanceArgs
import com.velvaren.syvazo.feature.gdpr.acceptance.view.GdprAcceptanceUiStateFactory
import com.velvaren.syvazo.gdprdomain.VelvarenGdprSettingsFacade

import io.reactivex.disposables.CompositeDisposable

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import org.koin.android.annotation.KoinViewModel

import timber.log.Timber

@KoinViewModel
internal class GdprAcceptanceViewModel(
        arguments: GdprAcceptanceArgs,
        factory: GdprAcceptanceUiStateFactory,
        private val settings: VelvarenGdprSettingsFacade,
) : BaseViewModel() {

    private val disposables = CompositeDisposable()

    /**
     * With rendezvous capacity, each send suspends until a collector takes the event.
     * receiveAsFlow hands each event to one collector only.
     */
    private val eventChannel = Channel<GdprAcceptanceEvent>(capacity = Channel.RENDEZVOUS)
    val eventFlow: Flow<GdprAcceptanceEvent> = eventChannel.receiveAsFlow()

    /**
     * The state is created once at construction, and nothing in this class changes mutableUiState
     * later.
     */
    private val mutableUiState = MutableStateFlow(factory.createState(arguments))
    val uiState = mutableUiState.asStateFlow()

    override fun onCleared() {
        super.onCleared()
        // Clearing disposes the pending accept request, so its callbacks cannot fire after the
        // view model is gone.
        disposables.clear()
    }

    private fun onAllConsentsAccepted() {
        Timber.d("Successfully accepted all consents.")
        sendEvent(GdprAcceptanceEvent.CloseWithResult(ACCEPT_ALL_CONSENTS))
    }

    /**
     * A failure is only logged and no event is sent, so the screen stays open.
     */
    private fun onAcceptError(throwable: Throwable) {
        Timber.w(throwable, "Failed to accept all consents.")
    }

    private fun acceptAllConsents() {
        // No scheduler is set here, so the callbacks run on whichever thread the returned source
        // signals on.
        disposables.add(
                settings.acceptAllConsents()
                        .subscribe(::onAllConsentsAccepted, ::onAcceptError)
        )
    }

    private fun closeWithCustomization() {
        sendEvent(GdprAcceptanceEvent.CloseWithResult(CONSENTS_CUSTOMIZATION_KEY))
    }

    fun sendEvent(event: GdprAcceptanceEvent) {
        // send suspends, so each event gets its own coroutine in viewModelScope, which is
        // cancelled when the view model is cleared.
        viewModelScope.launch { eventChannel.send(event) }
    }

    fun handleAction(action: GdprAcceptanceAction) {
        when (action) {
            is GdprAcceptanceAction.AcceptAll -> acceptAllConsents()
            is GdprAcceptanceAction.CustomizeConsents -> closeWithCustomization()
        }
    }

    companion object {
        private const val ACCEPT_ALL_CONSENTS = "ACCEPT_ALL_CONSENTS"

        /**
         * This key is internal rather than private, so other code in the module can compare
         * against it.
         */
        internal const val CONSENTS_CUSTOMIZATION_KEY = "CONSENTS_CUSTOMIZATION_KEY"
    }
}
