/*
 * Holds the order-history screen's starting tab and its one-shot events. When registered as a
 * lifecycle observer, onCreate may emit a split-orders sheet event built by the factory. Events
 * pass through a rendezvous Channel exposed with receiveAsFlow, so each event reaches only one
 * collector.
 */
package com.velvaren.syvazo.order.history.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvaren.syvazo.common.navigation.args.OrderHistoryArgs
import com.velvaren.syvazo.common.view.navigation.panel.view.TwoTabsPanelTabIndex
import com.velvaren.syvazo.domain.order.OrderHistoryType
import com.velvaren.syvazo.order.history.viewentity.factory.OrdersSplitTooltipSheetArgsFactory
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class OrderHistoryViewModel(
    private val args: OrderHistoryArgs,
    private val factory: OrdersSplitTooltipSheetArgsFactory,
) : ViewModel(), DefaultLifecycleObserver {

    private val eventChannel = Channel<OrderHistoryEvent>()
    val events: Flow<OrderHistoryEvent> = eventChannel.receiveAsFlow()

    /**
     * ONLINE_ORDERS maps to the first tab and STORE_ORDERS to the second. The when covers both
     * values, and because this is a var it can be reassigned after construction.
     */
    var tabIndex = when (args.orderHistoryType) {
        OrderHistoryType.ONLINE_ORDERS -> TwoTabsPanelTabIndex.FIRST
        OrderHistoryType.STORE_ORDERS -> TwoTabsPanelTabIndex.SECOND
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        showOrdersSplitSheetIfNeeded()
    }

    private fun showOrdersSplitSheetIfNeeded() {
        // Both checks must pass, so a STORE_ORDERS type never shows the sheet even when
        // showSplitOrdersSheet is true.
        if (args.orderHistoryType == OrderHistoryType.ONLINE_ORDERS && args.showSplitOrdersSheet) {
            sendEvent(OrderHistoryEvent.ShowCartOrdersSplitSheet(factory.createArgs()))
        }
    }

    fun sendEvent(event: OrderHistoryEvent) {
        // The rendezvous send suspends until a collector receives the event. Launching it in
        // viewModelScope cancels a send that is still pending when the view model is cleared.
        viewModelScope.launch { eventChannel.send(event) }
    }
}
