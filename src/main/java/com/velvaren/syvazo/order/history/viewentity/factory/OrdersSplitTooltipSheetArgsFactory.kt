package com.velvaren.syvazo.order.history.viewentity.factory

import com.velvaren.syvazo.ui.components.tooltip.details.TooltipDetailsSheetArgs

class OrdersSplitTooltipSheetArgsFactory(
    private val resources: OrdersSplitTooltipSheetResource,
) {

    /**
     * Reads the resources on each call, so every call returns fresh args.
     */
    fun createArgs(): TooltipDetailsSheetArgs =
        TooltipDetailsSheetArgs(
            title = resources.title,
            message = resources.message,
            buttonText = resources.buttonText,
        )
}
