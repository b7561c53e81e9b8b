/*
 * Holds the consent settings screen state. The initial UiState comes from the factory, built from
 * the screen args. User actions (accept all, save selected) go through ConsentSettings streams,
 * and when those finish a ConsentAction is applied to that state. Once the lifecycle reaches
 * onCreate, results of SDK consent management arrive from SdkCompletionTrigger and are turned into
 * one-off events for the screen. All Rx subscriptions share one CompositeDisposable, while state
 * updates and event sends run as coroutines in viewModelScope.
 */
package com.velvaren.syvazo.gdpr.settings.viewmodel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.velvaren.syvazo.common.viewmodel.BaseViewModel
import syvazo.ConsentAction
import syvazo.ConsentAnalytics
import syvazo.ConsentArgs
import syvazo.ConsentItem
import syvazo.ConsentSettings
import syvazo.ConsentStateFactory
import syvazo.ConsentUseCases
import syvazo.ResourceProvider
import syvazo.SdkCompletionTrigger
import com.velvaren.syvazo.gdprdomain.settings.consent.SdkManagementCompletionEvent
import syvazo.UiState
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class GdprPrivacySettingsViewModel(
    private val analytics: ConsentAnalytics,
    private val args: ConsentArgs,
    private val factory: ConsentStateFactory,
    private val resources: ResourceProvider,
    private val settings: ConsentSettings,
    private val useCases: ConsentUseCases,
    private val sdkCompletionTrigger: SdkCompletionTrigger,
) : BaseViewModel(), DefaultLifecycleObserver {

    /**
     * A rendezvous channel has no buffer, so each send suspends inside its coroutine until a
     * collector of events takes it, and each event reaches only one collector.
     */
    private val eventChannel = Channel<ConsentEvent>(capacity = Channel.RENDEZVOUS)
    val events: Flow<ConsentEvent> = eventChannel.receiveAsFlow()

    private val mutableUiState = MutableStateFlow(createInitialState())
    val uiState: StateFlow<UiState> = mutableUiState.asStateFlow()

    private val disposables = CompositeDisposable()

    /**
     * The SDK subscription starts only if this ViewModel is registered as an observer of a
     * lifecycle, and each onCreate call adds another subscription to the shared disposables.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        observeSdkCompletion()
    }

    /**
     * Disposing here stops the accept, save and SDK completion subscriptions, so their callbacks
     * no longer change state after the ViewModel is cleared.
     */
    override fun onCleared() {
        disposables.dispose()
    }

    private fun createInitialState(): UiState {
        return factory.create(args)
    }

    /**
     * The callback takes no value, so the ACCEPT_ALL state change and the analytics call happen
     * only after the accept-all stream reports completion.
     */
    fun acceptAll() {
        val disposable = settings.acceptAll()
            .subscribe(this::acceptAllAndTrack)

        disposables.add(disposable)
    }

    /**
     * Nothing is sent to settings when the use case yields an empty list, for example when the
     * current selections produce no consents to store.
     */
    fun saveSelectedConsents() {
        val preferences = loadConsents()
        if (loadConsents().isNotEmpty()) {

            val disposable = settings.save(preferences)
                .subscribe(this::saveConsents)

            disposables.add(disposable)
        }
    }

    private fun loadConsents(): List<ConsentItem> {
        // The list comes from the selections in the current uiState value combined with the
        // consents passed in the args, so it reflects the state at the moment of the call.
        return useCases.consentsToSave().create(uiState.value.selections(), args.consents())
    }

    private fun acceptAllAndTrack() {
        updateUiState(ConsentAction.ACCEPT_ALL)
        analytics.trackAcceptAll(args.source(), args.screenName())
    }

    private fun saveConsents() {
        updateUiState(ConsentAction.SAVE)
    }

    private fun updateUiState(action: ConsentAction) {
        viewModelScope.launch {
            // update applies the factory's transition atomically to whatever state is current, so
            // concurrent actions each see the result of the previous one.
            mutableUiState.update { value -> factory.applyAction(value, action) }
        }
    }

    private fun sendEvent(event: ConsentEvent) {
        viewModelScope.launch { eventChannel.send(event) }
    }

    private fun observeSdkCompletion() {
        disposables.add(
            sdkCompletionTrigger.completions()
                .subscribe(::onConsentsMaintained)
        )
    }

    private fun onConsentsMaintained(event: SdkManagementCompletionEvent) {
        // The two when branches cover true and false, so every completion event produces exactly
        // one event: a message when accepted, NoConsentEvent otherwise.
        val hasConsent = useCases.consentValidation().isAccepted(event.result())

        when {
            hasConsent -> sendResourceMessage()
            hasConsent.not() -> sendNoConsentEvent()
        }
    }

    private fun sendNoConsentEvent() {
        sendEvent(ConsentEvent.NoConsentEvent)
    }

    private fun sendResourceMessage() {
        sendEvent(ConsentEvent.ShowMessageEvent(resources.message()))
    }
}
