/*
 * Drives the force-update screen: on creation it asks the use cases which update type applies and
 * either builds a mandatory or optional state through the factory or, when none applies, emits an
 * event to leave the screen. UI input arrives through onAction, and one-off navigation requests go
 * out through a rendezvous channel read as eventFlow. Close and skip only leave when the current
 * state allows it. Back press works as a two-step exit: the first press shows a confirmation for
 * three seconds, and a second press while it is visible sends CloseApp.
 */
package com.velvaren.syvazo.feature.forceupdate

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvaren.syvazo.domain.forceupdate.model.ForceUpdateType
import com.velvaren.syvazo.domain.forceupdate.usecase.ForceUpdateUseCases
import com.velvaren.syvazo.feature.forceupdate.factory.ForceUpdateUiStateFactory
import com.velvaren.syvazo.feature.forceupdate.model.action.ForceUpdateAction
import com.velvaren.syvazo.feature.forceupdate.model.event.ForceUpdateEvent
import com.velvaren.syvazo.feature.forceupdate.model.state.ForceUpdateUiState
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.koin.android.annotation.KoinViewModel

@KoinViewModel
class ForceUpdateViewModel(
    private val factory: ForceUpdateUiStateFactory,
    private val useCases: ForceUpdateUseCases,
) : ViewModel() {

    private val mutableState = MutableStateFlow(ForceUpdateUiState())
    val state: StateFlow<ForceUpdateUiState> = mutableState

    private val events = Channel<ForceUpdateEvent>()
    val eventFlow: Flow<ForceUpdateEvent> = events.receiveAsFlow()

    // Shows the close-app confirmation for three seconds; a new call cancels the previous run.
    private val latestJobLauncher: () -> Job = run {
        val scope = viewModelScope
        var latestJob: Job? = null
        val launchMutex = Mutex()
        val launcher: () -> Job = {
            (scope + SupervisorJob()).launch {
                // The mutex keeps the cancel-and-replace of latestJob atomic, so two quick calls
                // cannot both see the old job and leave two timers running. A cancelled job stops
                // during its delay and never runs its hide step.
                launchMutex.withLock {
                    latestJob?.cancel()
                    latestJob = launch {
                        mutableState.update { factory.showConfirmCloseApp(it) }
                        delay(3000L)
                        mutableState.update { factory.hideConfirmCloseApp(it) }
                    }
                }
            }
        }
        launcher
    }

    init {
        // Kotlin runs this block after the property initializers above, so mutableState and events
        // already exist when the check writes state or sends an event.
        checkForceUpdateType()
    }

    private fun closeApp() {
        sendEvent(ForceUpdateEvent.CloseApp)
    }

    private fun closeForceUpdate() {
        sendEvent(ForceUpdateEvent.CloseForceUpdate)
    }

    private fun closeIfRequired() {
        // When the state forbids closing, close and skip clicks are silently ignored.
        if (state.value.allowCloseForceUpdate) {
            closeForceUpdate()
        }
    }

    fun onAction(action: ForceUpdateAction) {
        when (action) {
            ForceUpdateAction.OnCloseClicked -> handleCloseClicked()
            ForceUpdateAction.OnBackPressed -> handleBackPressed()
            ForceUpdateAction.OnOpenAppInStoreClicked -> openAppInStore()
            ForceUpdateAction.OnSkipClicked -> handleSkipClicked()
        }
    }

    private fun handleCloseClicked() {
        closeIfRequired()
    }

    private fun handleBackPressed() {
        // Example: the first back press finds the flag false and starts the three-second
        // confirmation. A second press one second later finds it true and closes the app.
        if (state.value.showConfirmCloseApp) {
            closeApp()
        } else {
            latestJobLauncher()
        }
    }

    private fun handleSkipClicked() {
        closeIfRequired()
    }

    private fun checkForceUpdateType() {
        when (useCases.getForceUpdateType.resolveUpdateType()) {
            ForceUpdateType.MANDATORY -> showMandatoryUpdate()
            ForceUpdateType.OPTIONAL -> showOptionalUpdate()
            null -> closeForceUpdate()
        }
    }

    private fun openAppInStore() {
        sendEvent(ForceUpdateEvent.OpenAppInStore)
    }

    private fun sendEvent(event: ForceUpdateEvent) {
        // The channel has no buffer, so send suspends until a collector receives. Launching keeps
        // onAction from blocking, and an uncollected event waits until viewModelScope is
        // cancelled.
        viewModelScope.launch {
            events.send(event)
        }
    }

    private fun showMandatoryUpdate() {
        mutableState.value = factory.createMandatoryUpdateState()
    }

    private fun showOptionalUpdate() {
        // The optional version is recorded as shown before its state is published.
        useCases.markOptionalVersionShown.execute()
        mutableState.value = factory.createOptionalUpdateState()
    }
}
