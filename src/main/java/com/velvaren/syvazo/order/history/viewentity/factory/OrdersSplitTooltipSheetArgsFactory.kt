/*
 * Builds the arguments for a tooltip details sheet, filling its title, subtitle and button label
 * from the resource holder. Each call creates new arguments.
 */
package com.velvaren.syvazo.order.history.viewentity.factory

import com.velvaren.syvazo.ui.components.tooltip.details.TooltipDetailsSheetArgs
import com.velvaren.syvazo.ui.components.tooltip.details.TooltipDetailsViewEntity

class OrdersSplitTooltipSheetArgsFactory(
    private val resources: OrdersSplitTooltipSheetResource,
) {

    fun createArgs(): TooltipDetailsSheetArgs =
        TooltipDetailsSheetArgs(
            TooltipDetailsViewEntity(
                title = resources.title,
                subtitle = resources.message,
                buttonLabel = resources.buttonText,
            )
        )
}
