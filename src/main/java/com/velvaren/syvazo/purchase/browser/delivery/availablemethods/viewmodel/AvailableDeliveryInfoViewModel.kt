/*
 * Drives the available-delivery-methods sheet: the screen sends actions to onAction and reads a
 * read-only state flow and a one-shot event flow. Content comes either from the method info in the
 * args or from a fetch by cart item id. Both paths end in setupFromMethodInfo, which sets SUCCESS
 * and builds the categories through the factory.
 */
package com.velvaren.syvazo.purchase.browser.delivery.availablemethods.viewmodel

import androidx.lifecycle.viewModelScope

import com.velvaren.syvazo.common.viewmodel.BaseViewModel
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId
import com.velvaren.syvazo.domain.delivery.AvailableDeliveryMethodInfo
import com.velvaren.syvazo.purchase.browser.delivery.availablemethods.state.AvailableDeliveryInfoState
import com.velvaren.syvazo.purchase.browser.delivery.availablemethods.state.createUiStateFlow
import com.velvaren.syvazo.purchase.browser.delivery.availablemethods.state.setError
import com.velvaren.syvazo.purchase.browser.delivery.availablemethods.state.setLoading
import com.velvaren.syvazo.purchase.browser.delivery.availablemethods.state.toggleSelectedBanner
import com.velvaren.syvazo.purchase.browser.delivery.availablemethods.state.selectCategory
import com.velvaren.syvazo.purchase.browser.delivery.availablemethods.usecase.FetchAvailableDeliveryMethods
import com.velvaren.syvazo.purchase.browser.delivery.availablemethods.view.AvailableDeliveryMethodsArgs

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import org.koin.android.annotation.KoinViewModel

@KoinViewModel
class AvailableDeliveryInfoViewModel(
    private val args: AvailableDeliveryMethodsArgs,
    private val fetchMethods: FetchAvailableDeliveryMethods,
    private val factory: AvailableDeliveryInfoFactory,
) : BaseViewModel() {

    /**
     * Starts from the state built by createUiStateFlow using the merchant name from args. Later
     * changes go through the helpers called on this flow.
     */
    private val mutableUiState = createUiStateFlow(
        merchantName = args.merchantName,
    )

    val uiState = mutableUiState.asStateFlow()

    /**
     * A default Channel holds no buffer, so each send waits for a collector. receiveAsFlow gives
     * each event to only one collector, so a dismissal is delivered once.
     */
    private val eventChannel = Channel<AvailableDeliveryMethodsEvent>()
    val events = eventChannel.receiveAsFlow()

    fun onAction(action: AvailableDeliveryMethodsAction) {
        when (action) {
            is AvailableDeliveryMethodsAction.OnScreenCreated -> loadFromArgs()
            is AvailableDeliveryMethodsAction.TabClicked -> mutableUiState.selectCategory(action.index)
            is AvailableDeliveryMethodsAction.Retry -> retryLoad()
            is AvailableDeliveryMethodsAction.Dismiss -> sendEvent(AvailableDeliveryMethodsEvent.DismissSheet)
        }
    }

    private fun loadFromArgs() {
        when (args) {
            is AvailableDeliveryMethodsArgs.ByCartItemId -> loadForCartItem(args.cartItemId)
            is AvailableDeliveryMethodsArgs.ByMethodInfo -> setupFromMethodInfo(args.methodInfo)
        }
    }

    /**
     * Each call starts a new collection in viewModelScope, which stops when the view model is
     * cleared. Data fills the categories, and an error resource sets the error state. catch also
     * turns any thrown exception into the error state, including one thrown in the onEach block.
     */
    private fun loadForCartItem(cartItemId: CartItemId) {
        fetchMethods(cartItemId)
            .onEach { resource ->
                resource.ifData { setupFromMethodInfo(it) }
                resource.ifError { mutableUiState.setError() }
            }
            .catch { mutableUiState.setError() }
            .launchIn(viewModelScope)
    }

    private fun retryLoad() {
        // ByMethodInfo args have nothing to fetch again, so Retry does nothing for them.
        val cartItemId = (args as? AvailableDeliveryMethodsArgs.ByCartItemId)?.cartItemId
        cartItemId?.let(::loadForCartItem)
    }

    private fun setupFromMethodInfo(methodInfo: AvailableDeliveryMethodInfo) {
        // The expand lambda reads mutableUiState when it is clicked, not when it is built, so it
        // toggles the banner on the state current at that time.
        mutableUiState.update { currentState ->
            currentState.copy(
                state = AvailableDeliveryInfoState.SUCCESS,
                categories = factory.toCategoryUiStates(
                    categories = methodInfo.categories,
                    onExpandBannerClick = { mutableUiState.toggleSelectedBanner() },
                )
            )
        }
    }

    /**
     * Sending from a coroutine keeps onAction from suspending while the send waits for a
     * collector.
     */
    private fun sendEvent(event: AvailableDeliveryMethodsEvent) {
        viewModelScope.launch {
            eventChannel.send(event)
        }
    }
}
