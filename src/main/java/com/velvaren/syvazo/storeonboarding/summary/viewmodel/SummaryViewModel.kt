/*
 * Keeps the latest step states and decides which step screen the navigator shows. observeSteps has
 * to be called first: it stores the enter source for analytics and starts collecting the
 * repository's states into onStepStates. Both openStep and the automatic move after a finished
 * step go through showStep. showStep records the step in openedStep and hands the navigator the
 * numbered items of the enabled steps. openedStep is the only other state besides the live data,
 * and only while it is set does a FINISHED state move the flow on.
 */
package com.velvaren.syvazo.storeonboarding.summary.viewmodel

import androidx.lifecycle.viewModelScope
import com.velvaren.syvazo.common.navigation.args.StoreModeOnboardingSummaryArgs
import com.velvaren.syvazo.common.viewmodel.AutoDisposableViewModel
import com.velvaren.syvazo.lifecycle.VelvarenLiveData
import com.velvaren.syvazo.storeonboarding.ModuleNavigator
import com.velvaren.syvazo.storeonboarding.analytics.AnalyticEventSender
import com.velvaren.syvazo.storeonboarding.summary.model.SummaryRepository
import com.velvaren.syvazo.storeonboardingcommon.step.model.SummaryStep
import com.velvaren.syvazo.storeonboardingcommon.step.model.SummaryStepConfig
import com.velvaren.syvazo.storeonboardingcommon.step.model.SummaryStepState
import com.velvaren.syvazo.storeonboardingcommon.step.view.viewentity.SelectedStepItemViewEntity
import com.velvaren.syvazo.storeonboardingcommon.step.view.viewentity.ToBeDoneStepItemViewEntity
import com.velvaren.syvazo.storeonboardingcommon.step.view.viewentity.stepItemViewEntity
import com.velvaren.syvazo.storeonboardingcommon.step.view.viewentity.stepLabel
import kotlinx.coroutines.launch

/**
 * The store onboarding's summary: the steps' states from [SummaryRepository]; a step opens through
 * the navigator with the steps' items, itself selected. Once the step opened from here is done, the
 * next step still to do opens in its place, or, with none left, the step's screen closes with the
 * all-steps-finished result and the summary shows every step done, from where the user starts
 * store mode.
 */
class SummaryViewModel(
    private val args: StoreModeOnboardingSummaryArgs,
    private val summaryRepository: SummaryRepository,
    private val stepConfigsCreator: SummaryStepConfigsCreator,
    private val moduleNavigator: ModuleNavigator,
    private val analyticEventSender: AnalyticEventSender,
) : AutoDisposableViewModel() {

    /**
     * Latest map from the repository; openStep rebuilds the configs from it, and before the first
     * emission it uses an empty map.
     */
    val stepStatesLiveData = VelvarenLiveData<Map<SummaryStep, SummaryStepState>>()

    /**
     * The step last shown from here. It is null until a step is shown and is set back to null once
     * every enabled step is finished.
     */
    private var openedStep: SummaryStep? = null

    fun observeSteps() {
        analyticEventSender.setEnterSource(args.enterSource)
        // Collection runs in viewModelScope, so it stops when the view model is cleared; each call
        // starts another collector.
        viewModelScope.launch {
            summaryRepository.observeStepStates().collect(::onStepStates)
        }
    }

    fun openStep(step: SummaryStep) {
        // A manual opening, so isAutomaticallyChanged is false, unlike the move made in
        // onStepStates.
        showStep(step, stepConfigsCreator.create(stepStatesLiveData.value.orEmpty()), isAutomaticallyChanged = false)
    }

    fun startStoreMode() {
        // No payment card or method is chosen at this point, and both already-finished flags take
        // the same args value.
        moduleNavigator.openStartStoreMode(
            storeLocation = args.storeLocation,
            isPaymentCardAdded = false,
            chosenPaymentMethod = null,
            wasAlreadyFinished = args.isBackToAlreadyFinishedOnboarding,
            isBackToAlreadyFinishedOnboarding = args.isBackToAlreadyFinishedOnboarding,
        )
    }

    private fun onStepStates(states: Map<SummaryStep, SummaryStepState>) {
        // Read before the value is set, so it is true only for the first emission and the viewed
        // event is tracked once.
        val isFirst = !stepStatesLiveData.hasValue()
        stepStatesLiveData.value = states
        val configs = stepConfigsCreator.create(states)
        if (isFirst) analyticEventSender.trackViewed(configs)
        // With no opened step, a new state only updates the live data.
        val step = openedStep ?: return
        // Only FINISHED for the opened step moves on; TO_DO, PROCESSING, SKIPPED or a missing
        // entry leave the shown screen as it is.
        if (states[step] != SummaryStepState.FINISHED) return
        // Takes the first enabled config, in the creator's order, that is not FINISHED, so a
        // SKIPPED step still counts. Example: with VERIFY_PHONE_NUMBER FINISHED and
        // ALLOW_LOCATION_PERMISSION TO_DO, both enabled, ALLOW_LOCATION_PERMISSION opens next.
        val next = configs.firstOrNull { it.status.isEnabled && it.state != SummaryStepState.FINISHED }
        if (next == null) {
            // Cleared before navigating, so later emissions no longer try to advance.
            openedStep = null
            moduleNavigator.onAllStepsFinished()
        } else {
            showStep(next.step, configs, isAutomaticallyChanged = true)
        }
    }

    private fun showStep(step: SummaryStep, configs: List<SummaryStepConfig>, isAutomaticallyChanged: Boolean) {
        // Set before navigating, so the next FINISHED state for this step is matched against it.
        openedStep = step
        // Indices count only enabled steps, as the summary factory's rows do, so the numbers on
        // both screens agree.
        val items = configs.filter { it.status.isEnabled }.mapIndexed { index, config ->
            val item = config.stepItemViewEntity(index)
            // Only the target step becomes the selected item, and only while its item is still to
            // be done; other items pass through unchanged.
            if (config.step == step && item is ToBeDoneStepItemViewEntity) SelectedStepItemViewEntity(item.numberLabel, step.stepLabel()) else item
        }
        when (step) {
            SummaryStep.VERIFY_PHONE_NUMBER -> moduleNavigator.showPhoneNumberAutoFilled(isAutomaticallyChanged, items)
            SummaryStep.ALLOW_LOCATION_PERMISSION -> moduleNavigator.showGeoPermissionRequest(isAutomaticallyChanged, items)
            // This step has no screen here: openedStep stays set, but the navigator is not called.
            SummaryStep.JOIN_SUBSCRIPTION_FREE -> Unit
        }
    }
}
