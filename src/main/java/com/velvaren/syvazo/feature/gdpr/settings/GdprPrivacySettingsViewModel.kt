/*
 * Drives the GDPR privacy-settings screen: UI actions enter through dispatch and either rewrite
 * the state through a factory function or start a use-case coroutine. Actions that call a use case
 * first lock the consents via refreshState. The consents unlock again when observeSdkManagement
 * emits or when the exception handler catches a failure. The saving flag is shared by
 * saveSettings, the observer and the handler, and decides whether an emission becomes a
 * ConsentsUpdated event.
 */
package com.velvaren.syvazo.feature.gdpr.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvaren.syvazo.feature.gdpr.settings.factory.GdprPrivacySettingsFactory
import com.velvaren.syvazo.feature.gdpr.settings.model.action.GdprPrivacySettingsAction
import com.velvaren.syvazo.feature.gdpr.settings.model.args.GdprPrivacySettingsArgs
import com.velvaren.syvazo.feature.gdpr.settings.model.event.GdprPrivacySettingsEvent
import com.velvaren.syvazo.feature.gdpr.settings.model.state.acceptedConsentCodes
import com.velvaren.syvazo.feature.gdpr.settings.usecase.GdprPrivacySettingsUseCases
import com.velvaren.syvazo.platformanalytics.GdprAnalytics
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import org.koin.android.annotation.KoinViewModel
import timber.log.Timber

@KoinViewModel
class GdprPrivacySettingsViewModel(
    private val analytics: GdprAnalytics,
    private val args: GdprPrivacySettingsArgs,
    private val factory: GdprPrivacySettingsFactory,
    private val useCases: GdprPrivacySettingsUseCases,
) : ViewModel() {

    /**
     * The initial state is built once from args. Every later change goes through update with a
     * factory function, so writes from the observer and from the coroutines don't overwrite each
     * other.
     */
    private val mutableState = MutableStateFlow(factory.createSettingsState(args))
    val state = mutableState.asStateFlow()

    /**
     * Rendezvous: send suspends until a collector takes the event, so events are never buffered.
     */
    private val eventChannel = Channel<GdprPrivacySettingsEvent>(Channel.RENDEZVOUS)
    val events = eventChannel.receiveAsFlow()

    /**
     * Runs when the accept-all or save coroutine fails. No emission follows a failure, so
     * unlocking here is what lets the user retry. Clearing saving stops a later sync emission from
     * being reported as a save.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable, "Updating GDPR consents failed.")
        saving = false
        mutableState.update { factory.withConsentsUnlocked(it) }
    }

    /**
     * Set by "save": the consents' update that follows is the saved one (the sync of "accept all"
     * brings an update too, which must not close the screen).
     */
    private var saving = false

    init {
        // Started in init so that emissions caused by the first action are not missed.
        observeConsents()
    }

    fun dispatch(action: GdprPrivacySettingsAction) {
        when (action) {
            is GdprPrivacySettingsAction.AcceptAllConsentsClick -> acceptAllConsents()
            is GdprPrivacySettingsAction.ConsentToggle -> toggleConsent(action)
            is GdprPrivacySettingsAction.PartnersClick -> handlePartnersClick(action)
            is GdprPrivacySettingsAction.SaveSettingsClick -> saveSettings()
        }
    }

    /**
     * Only locks the consents; they stay locked until observeSdkManagement emits or a launched
     * coroutine fails.
     */
    fun refreshState() {
        mutableState.update { factory.withConsentsLocked(it) }
    }

    private fun observeConsents() {
        useCases.observeSdkManagement()
            .onEach {
                // The partners are managed for the consents synced or saved: the consents are open again.
                mutableState.update(factory::withConsentsUnlocked)
                // sendEvent launches its own coroutine, so this onEach never waits on the
                // rendezvous channel.
                if (saving) sendEvent(GdprPrivacySettingsEvent.ConsentsUpdated)
            }
            .launchIn(viewModelScope)
    }

    private fun acceptAllConsents() {
        refreshState()
        // If awaitSettingsSync throws, the handler runs, and neither the accept-all state nor the
        // analytics call happens.
        viewModelScope.launch(exceptionHandler) {
            useCases.awaitSettingsSync()

            mutableState.update { factory.withAllConsentsAccepted(it) }
            trackSettingsEvent()
        }
    }

    private fun toggleConsent(action: GdprPrivacySettingsAction.ConsentToggle) {
        mutableState.update { factory.withConsentToggled(it, action.consent) }
    }

    private fun handlePartnersClick(action: GdprPrivacySettingsAction.PartnersClick) {
        mutableState.update { factory.withPartnersToggled(it, action.partner) }
    }

    private fun saveSettings() {
        refreshState()
        // Set before the launch, so the emission caused by the save already sees it as true.
        saving = true
        viewModelScope.launch(exceptionHandler) {
            // The offered consents come from args; the accepted codes come from the current,
            // already locked, state.
            useCases.saveAcceptedConsents(
                consents = args.optionalConsents,
                acceptedCodes = state.value.acceptedConsentCodes()
            )
        }
    }

    private fun trackSettingsEvent() {
        // Reports args.source and args.version. It is called only after a successful accept-all
        // sync.
        analytics.onPrivacySettingsShown(args.source, args.version)
    }

    private fun sendEvent(event: GdprPrivacySettingsEvent) {
        viewModelScope.launch { eventChannel.send(event) }
    }
}
