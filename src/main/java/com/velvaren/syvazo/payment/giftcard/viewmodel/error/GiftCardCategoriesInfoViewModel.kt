/*
 * Drives the gift card categories sheet. On creation it dispatches a load, shows loading, then
 * collects the supported-categories use case for the card type and maps data or errors to UI state
 * through the factory. Close and dismiss events go out once each through a channel, and the close
 * event carries payment data only when a payment method was chosen.
 */
package com.velvaren.syvazo.payment.giftcard.viewmodel.error

import androidx.lifecycle.viewModelScope
import com.velvaren.syvazo.common.view.navigation.FragmentResult
import com.velvaren.syvazo.common.viewmodel.BaseViewModel
import com.velvaren.syvazo.domain.payment.giftcard.GiftCardSupportedCategories
import com.velvaren.syvazo.payment.giftcard.usecase.RetrieveSupportedCategories
import com.velvaren.syvazo.payment.giftcard.view.error.sheet.GiftCardCategoriesArgs
import com.velvaren.syvazo.payment.giftcard.view.providePaymentData
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.android.annotation.KoinViewModel

@KoinViewModel
class GiftCardCategoriesInfoViewModel(
    private val args: GiftCardCategoriesArgs,
    private val factory: GiftCardCategoriesFactory,
    private val retrieveSupportedCategories: RetrieveSupportedCategories
) : BaseViewModel() {

    private val mutableState = MutableStateFlow<GiftCardCategoriesInfoUiState>(GiftCardCategoriesInfoUiState.Loading)

    val state: StateFlow<GiftCardCategoriesInfoUiState> = mutableState.asStateFlow()

    /**
     * Default rendezvous channel: each send suspends until a collector receives it, and
     * receiveAsFlow hands each event to just one collector.
     */
    private val mutableEvents = Channel<GiftCardCategoriesInfoEvent>()
    val eventFlow: Flow<GiftCardCategoriesInfoEvent> = mutableEvents.receiveAsFlow()

    init {
        // Starts the first load at creation, so no caller has to trigger it.
        dispatch(GiftCardCategoriesAction.LoadSuggestedCategories)
    }

    /**
     * Null when the arguments hold no chosen payment method.
     */
    private fun getCloseResult() : FragmentResult? = args.chosenPaymentMethod?.let(::providePaymentData)

    fun onCloseClicked() {
        sendEvent(GiftCardCategoriesInfoEvent.CloseClicked(getCloseResult()))
    }

    fun dispatch(action: GiftCardCategoriesAction) {
        when (action) {
            GiftCardCategoriesAction.LoadSuggestedCategories -> setLoading()
        }
    }

    fun onDismissDialog() {
        sendEvent(GiftCardCategoriesInfoEvent.DismissDialog)
    }

    private fun setLoading() {
        // Resets to Loading before collecting, so a repeated dispatch shows loading again.
        mutableState.update {
            factory.loadingState()
        }
        retrieveSupportedCategories()
    }

    private fun setError() {
        mutableState.update {
            factory.errorState()
        }
    }

    private fun setLoaded(result: GiftCardSupportedCategories) {
        mutableState.update {
            factory.loadedState(result)
        }
    }

    private fun retrieveSupportedCategories() {
        // The collection runs in viewModelScope until the view model is cleared, and each emission
        // is checked for data and for error.
        retrieveSupportedCategories
            .execute(args.cardType)
            .onEach { resource ->
                resource.ifData { setLoaded(it) }
                resource.ifError { setError() }
            }
            .launchIn(viewModelScope)
    }

    private fun sendEvent(event: GiftCardCategoriesInfoEvent) {
        // Launching lets callers return at once while send waits for a collector.
        viewModelScope.launch {
            mutableEvents.send(event)
        }
    }
}
