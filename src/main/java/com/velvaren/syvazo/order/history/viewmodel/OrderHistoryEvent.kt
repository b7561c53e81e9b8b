package com.velvaren.syvazo.order.history.viewmodel

import com.velvaren.syvazo.ui.components.tooltip.details.TooltipDetailsSheetArgs

/**
 * What the order history screen is asked to do: show the sheet that tells why a cart's order was
 * split into several orders.
 */
sealed class OrderHistoryEvent {
    data class ShowCartOrdersSplitSheet(val args: TooltipDetailsSheetArgs) : OrderHistoryEvent()
}
