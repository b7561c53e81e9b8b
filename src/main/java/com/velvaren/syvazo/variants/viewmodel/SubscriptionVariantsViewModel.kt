/*
 * Backs the subscription variants screen: it builds the initial UI state from the navigation args,
 * logs a screen view once, and handles variant taps. A tap updates the selection in the state
 * flow, saves the variant through the use case, waits a short time and then emits a one-off event.
 * The state is exposed as a StateFlow, and the events go through a channel.
 */
package com.velvaren.syvazo.variants.viewmodel

import androidx.lifecycle.viewModelScope
import com.velvaren.syvazo.cartstate.usecase.SaveSubscriptionVariant
import com.velvaren.syvazo.common.viewmodel.BaseViewModel
import com.velvaren.syvazo.domain.subscription.SubscriptionVariant
import com.velvaren.syvazo.platformanalytics.SubscriptionAnalytics
import com.velvaren.syvazo.variants.view.SubscriptionVariantsArgs
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.koin.android.annotation.KoinViewModel

@KoinViewModel
internal class SubscriptionVariantsViewModel(
    private val analytics: SubscriptionAnalytics,
    private val args: SubscriptionVariantsArgs,
    factory: SubscriptionVariantsFactory,
    private val saveSubscriptionVariant: SaveSubscriptionVariant
) : BaseViewModel() {

    /**
     * Runs when the instance is constructed, so the screen view is tracked once per view model,
     * using the args' subscription list.
     */
    init {
        trackScreenView()
    }

    private val uiStateFlow = MutableStateFlow(
        factory.createUiState(
            subscriptions = args.subscriptions,
            benefits = args.benefits,
            regulations = args.regulations,
            onVariantClick = ::selectVariant
        )
    )
    /**
     * Started eagerly in viewModelScope, so it mirrors uiStateFlow from creation and begins with
     * the same value.
     */
    val uiState = uiStateFlow.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = uiStateFlow.value
    )

    /**
     * Default capacity is rendezvous, so a send suspends until a collector receives it.
     * receiveAsFlow hands each event to only one collector.
     */
    private val eventChannel = Channel<SubscriptionVariantsEvent>()
    val eventsFlow = eventChannel.receiveAsFlow()

    private fun trackScreenView() =
        analytics.trackSubscriptionVariantList(args.subscriptions)

    private fun saveVariant(variant: SubscriptionVariant) =
        saveSubscriptionVariant(variant)

    /**
     * The steps run in order inside one coroutine: the selection is shown in the state, the
     * variant is saved, and only then is the event scheduled.
     */
    private fun selectVariant(variant: SubscriptionVariant) {
        viewModelScope.launch {
            updateSelectedVariant(variant)
            saveVariant(variant)
            // The event is sent at least 100 ms after the state update and the save call.
            delay(SELECT_VARIANT_DELAY_MS)
            sendEvent(SubscriptionVariantsEvent.OnSelectVariant(variant))
        }
    }

    /**
     * Launching separately keeps the caller from suspending while the rendezvous channel waits for
     * a collector.
     */
    private fun sendEvent(event: SubscriptionVariantsEvent) {
        viewModelScope.launch { eventChannel.send(event) }
    }

    private fun updateSelectedVariant(selectedVariant: SubscriptionVariant) {
        uiStateFlow.updateSelection(selectedVariant)
    }

    companion object {
        private const val SELECT_VARIANT_DELAY_MS = 100L
    }
}
