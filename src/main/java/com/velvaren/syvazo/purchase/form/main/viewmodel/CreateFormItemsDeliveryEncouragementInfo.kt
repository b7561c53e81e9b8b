/*
 * Wraps the view model as a callback that takes TooltipDetails, so a holder of only the function
 * type can report delivery encouragement info clicks.
 */
package com.velvaren.syvazo.purchase.form.main.viewmodel

import com.velvaren.syvazo.domain.ui.tooltip.TooltipDetails

internal class CreateFormItemsDeliveryEncouragementInfo(
    private val viewModel: PurchaseFormViewModel,
) : (TooltipDetails) -> Unit {

    override fun invoke(
        tooltipDetails: TooltipDetails,
    ) {
        viewModel.onDeliveryEncouragementInfoClick(tooltipDetails)
    }
}
