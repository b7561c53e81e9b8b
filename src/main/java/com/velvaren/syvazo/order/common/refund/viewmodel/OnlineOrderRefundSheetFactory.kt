package com.velvaren.syvazo.order.common.refund.viewmodel

import com.velvaren.syvazo.common.markup.toLabel
import com.velvaren.syvazo.order.common.refund.state.OnlineOrderRefundUiState
import com.velvaren.syvazo.order.common.refund.view.OnlineOrderRefundSheetArgs
import com.velvaren.syvazo.ui.components.tooltip.details.TooltipDetailsViewEntityFactory
import org.koin.core.annotation.Factory

@Factory
class OnlineOrderRefundSheetFactory {
    /**
     * Builds the sheet's initial UI state from its arguments. Tooltip details become a view
     * entity, the regulation markup becomes a label, and both descriptions pass through unchanged.
     * State fields that are not passed here, such as the chosen option, the checkbox and the
     * loading flag, fall back to the defaults of OnlineOrderRefundUiState.
     */
    fun createUiState(args: OnlineOrderRefundSheetArgs): OnlineOrderRefundUiState = OnlineOrderRefundUiState(
            availableFundsInformationDetails = TooltipDetailsViewEntityFactory.create(args.tooltipDetails),
            orderPaymentRefundDescription = args.orderPaymentRefundDescription,
            availableFundsRefundDescription = args.availableFundsRefundDescription,
            availableFundsRefundRegulation = args.availableFundsRefundRegulation.toLabel(),
        )
}
