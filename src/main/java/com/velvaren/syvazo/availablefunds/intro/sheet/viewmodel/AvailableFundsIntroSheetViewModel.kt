/*
 * Drives the intro sheet: keeps the pager state in a StateFlow seeded with pages from
 * settingsFactory, passes each UI event to a channel read as eventFlow, and reports steps to
 * analytics. handleEvent and updateCurrentPage share the isUpdating flag, so a page change that
 * follows an event is not counted as a forward step.
 */
package com.velvaren.syvazo.availablefunds.intro.sheet.viewmodel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvaren.syvazo.availablefunds.intro.sheet.model.AvailableFundIntroScreenPagerScreenFactory
import com.velvaren.syvazo.availablefunds.intro.sheet.model.AvailableFundsIntroStateFactory
import com.velvaren.syvazo.availablefunds.intro.sheet.view.AvailableFundsIntroSheetDirectionsEvent
import com.velvaren.syvazo.availablefunds.intro.sheet.view.AvailableFundsIntroSheetViewEvent
import com.velvaren.syvazo.availablefunds.intro.sheet.view.AvailableFundsIntroState
import com.velvaren.syvazo.availablefunds.intro.sheet.view.OpenNextPage
import com.velvaren.syvazo.availablefunds.intro.sheet.view.OpenPreviousPage
import com.velvaren.syvazo.platformanalytics.AvailableFundsAnalytics
import com.velvaren.syvazo.userstate.UserStateChanger
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AvailableFundsIntroSheetViewModel(
    private val analytics: AvailableFundsAnalytics,
    private val introFactory: AvailableFundsIntroStateFactory,
    private val userStateChanger: UserStateChanger,
    private val settingsFactory: AvailableFundIntroScreenPagerScreenFactory
) : ViewModel(), DefaultLifecycleObserver {

    /**
     * Set by handleEvent and cleared at the end of every updateCurrentPage call.
     */
    private var isUpdating = false

    private val mutableState = MutableStateFlow(
        createInitialState(),
    )

    val state: StateFlow<AvailableFundsIntroState> =
        mutableState

    /**
     * Default capacity is rendezvous, so a send suspends until a collector of eventFlow takes the
     * event.
     */
    private val events = Channel<AvailableFundsIntroSheetViewEvent>()

    val eventFlow = events.receiveAsFlow()

    private fun createInitialState() = AvailableFundsIntroState.createDefault().copy(
        pagerList = settingsFactory.createPages(),
    )

    fun trackCurrentPage() {
        analytics.onStepShown(state.value.currentStep)
    }

    private fun sendEvent(event: AvailableFundsIntroSheetViewEvent) {
        // Launched so that callers don't suspend while no collector is receiving.
        viewModelScope.launch {
            events.send(event)
        }
    }

    private fun trackStep(step: Int) {
        analytics.onStepForward(step)
    }

    private fun dispatchDirection(event: AvailableFundsIntroSheetDirectionsEvent?) {
        // Forward steps report the next step as completed, for example OpenNextPage(1) reports 2;
        // back steps report step as is.
        when (event) {
            is OpenNextPage -> analytics.onStepCompleted(event.step + 1)
            is OpenPreviousPage -> analytics.onStepBack(event.step)
            // Reached when the event in handleEvent is not a direction event.
            null -> {
                // no action
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Runs only if this is registered as a lifecycle observer.
        userStateChanger.setBooleanState(true)
    }

    fun handleEvent(event: AvailableFundsIntroSheetViewEvent) {
        // Set before the page change the event may cause, so updateCurrentPage skips onStepForward
        // for it.
        isUpdating = true
        sendEvent(event)
        dispatchDirection(event as? AvailableFundsIntroSheetDirectionsEvent)
    }

    fun updateCurrentPage(position: Int) {
        if (!isUpdating) {
            trackStep(position)
        }
        mutableState.update { state: AvailableFundsIntroState ->
            introFactory.withCurrentStep(state, position)
        }
        // Only the first page change after an event is skipped; later changes are tracked again.
        isUpdating = false
    }


}
