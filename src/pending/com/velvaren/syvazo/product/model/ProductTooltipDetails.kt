/*
 * Builds a tooltip details sheet for a product tooltip event by copying title, description and
 * controlSum from its tooltipType into sheet arguments, then returns the result of
 * TooltipDetailsSheet.show.
 */
package com.velvaren.syvazo.product.model

import com.velvaren.syvazo.product.viewmodel.ProductEventTooltipDetails
import com.velvaren.syvazo.ui.components.tooltip.details.TooltipDetailsSheet
import com.velvaren.syvazo.ui.components.tooltip.details.TooltipDetailsSheetArgs

object ProductTooltipDetails {
    fun toTooltipSheet(event: ProductEventTooltipDetails): TooltipDetailsSheet {
        val tooltipType = event.tooltipType
        val args = TooltipDetailsSheetArgs(
            title = tooltipType.title,
            description = tooltipType.description,
            controlSum = tooltipType.controlSum,
        )
        return TooltipDetailsSheet.show(args)
    }
}
