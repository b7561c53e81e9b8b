/*
 * Drives the onboarding screen. On creation it marks onboarding as shown, then either shows the
 * first step and copies each non-null current step into state through the factory, or asks the UI
 * to close. handleAction moves between steps through the use cases or sends one-off navigation
 * events on a channel, and analytics get the story number read from state before a step changes.
 */
package com.velvaren.syvazo.feature.onboarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvaren.syvazo.domain.onboarding.model.CurrentOnboardingStep
import com.velvaren.syvazo.domain.onboarding.usecase.OnboardingUseCases
import com.velvaren.syvazo.feature.onboarding.factory.OnboardingFactory
import com.velvaren.syvazo.feature.onboarding.model.action.OnboardingAction
import com.velvaren.syvazo.feature.onboarding.model.event.OnboardingEvent
import com.velvaren.syvazo.feature.onboarding.model.state.OnboardingUiState
import com.velvaren.syvazo.platformanalytics.OnboardingAnalytics
import com.velvaren.syvazo.ui.components.tooltip.details.TooltipDetailsSheetArgs
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.android.annotation.KoinViewModel

@KoinViewModel
internal class OnboardingViewModel(
    private val usecases: OnboardingUseCases,
    private val analytics: OnboardingAnalytics,
    private val factory: OnboardingFactory,
) : ViewModel() {

    /**
     * Each factory result replaces the whole state, and analytics read the default value until the
     * first step arrives.
     */
    private val mutableState = MutableStateFlow(OnboardingUiState())
    val state = mutableState.asStateFlow()

    /**
     * A rendezvous channel: send waits for a collector, so an early close request from init is
     * held, not dropped, and each event reaches only one collector.
     */
    private val events = Channel<OnboardingEvent>()
    val eventFlow = events.receiveAsFlow()

    init {
        usecases.markOnboardingShown.markShown()
        startOnboarding()
    }

    override fun onCleared() {
        usecases.clearOnboarding.clear()
        // Runs after clear() and reports the story number from the last state.
        analytics.onOnboardingStepShown(state.value.currentStoryNumber)
        super.onCleared()
    }

    fun handleAction(action: OnboardingAction) {
        when (action) {
            is OnboardingAction.AuthenticationFinished -> handleAuthenticationFinished(action)
            is OnboardingAction.CloseOnboardingClicked -> closeOnboarding()
            is OnboardingAction.NextStoryRequested -> handleNextStory(action)
            is OnboardingAction.BottomButtonClicked -> openLogin()
            is OnboardingAction.TopButtonClicked -> openRegistration()
            is OnboardingAction.StoryDetailsClicked -> openStoryDetails(action)
            is OnboardingAction.PreviousStoryRequested -> handlePreviousStory()
        }
    }

    private fun observeCurrentStep() {
        // Started only when onboarding is present, and collected in viewModelScope until clearing;
        // nulls are dropped.
        usecases.observeCurrentOnboardingStep
            .observe()
            .filterNotNull()
            .mapLatest(::dispatchCurrentStep)
            .launchIn(viewModelScope)
    }

    private fun dispatchCurrentStep(currentStep: CurrentOnboardingStep) {
        mutableState.update { factory.createUiState(currentStep) }
    }

    private fun startOnboarding() {
        when (usecases.isOnboardingPresent.isOnboardingPresent()) {
            true -> {
                usecases.showFirstOnboardingStep.showFirst()
                observeCurrentStep()
            }
            // With no onboarding, the screen closes at once and no step observation starts.
            false -> closeOnboarding()
        }
    }

    private fun handleAuthenticationFinished(action: OnboardingAction.AuthenticationFinished) {
        val requestCode = action.requestCode
        // Only these two request codes close onboarding; any other code is ignored and the stories
        // stay on screen.
        if (requestCode == "LOGIN_PROCESS_SUCCESS" || requestCode == "REGISTER_WITH_SUBSCRIPTION_DATA_SUCCESS") {
            closeOnboarding()
        }
    }

    private fun closeOnboarding() {
        sendEvent(OnboardingEvent.CloseOnboarding)
    }

    /**
     * Logs the current story as shown before navigating away to login; openRegistration does the
     * same.
     */
    private fun openLogin() {
        analytics.onOnboardingStepShown(state.value.currentStoryNumber)
        sendEvent(OnboardingEvent.OpenLogin)
    }

    private fun openRegistration() {
        analytics.onOnboardingStepShown(state.value.currentStoryNumber)
        sendEvent(OnboardingEvent.OpenRegistration)
    }

    private fun handleNextStory(action: OnboardingAction.NextStoryRequested) {
        val currentStoryNumber = state.value.currentStoryNumber
        // The number is read before showNext, so it is the story being left; the new state arrives
        // later through observeCurrentStep.
        analytics.onOnboardingStepCompleted(currentStoryNumber, action.isSkipped)
        usecases.showNextOnboardingStep.showNext()
    }

    private fun openStoryDetails(action: OnboardingAction.StoryDetailsClicked) {
        val args = TooltipDetailsSheetArgs(action.tooltip)
        sendEvent(OnboardingEvent.OpenTooltip(args))
    }

    private fun handlePreviousStory() {
        val currentStoryNumber = state.value.currentStoryNumber
        analytics.onOnboardingStepCompleted(currentStoryNumber, isSkipped = false)
        // Unlike showNext, showPrevious runs in a viewModelScope coroutine, so clearing can cancel
        // it; backward moves always log isSkipped as false.
        viewModelScope.launch {
            usecases.showPreviousOnboardingStep.showPrevious()
        }
    }

    private fun sendEvent(event: OnboardingEvent) {
        // Launching keeps callers non-suspending, and an unsent event is cancelled along with
        // viewModelScope.
        viewModelScope.launch {
            events.send(event)
        }
    }
}
