package com.velvaren.syvazo.purchase.browser.main.model

import com.velvaren.syvazo.purchase.browser.main.viewmodel.CartBrowserEvent
import com.velvaren.syvazo.ui.components.tooltip.details.TooltipDetailsSheet
import com.velvaren.syvazo.ui.components.tooltip.details.TooltipDetailsSheetArgs

object CartBrowserTooltipDetails {

    fun createDeliveryPromiseSheet(event: CartBrowserEvent.OpenDeliveryPromiseSheet): TooltipDetailsSheet {
        val viewEntity = event.viewEntity
        // The arguments are positional, so title, description, icon must stay in the
        // TooltipDetailsSheetArgs constructor order.
        val args = TooltipDetailsSheetArgs(
            viewEntity.title,
            viewEntity.description,
            viewEntity.icon
        )
        return TooltipDetailsSheet.newInstance(args)
    }
}
