/*
 * Holds the refund sheet's state: the chosen refund destination, the regulation checkbox, the
 * tooltip and description texts, and a loading flag. The derived booleans are recomputed from
 * returnFundsOption and the checkbox on every read, so they stay correct after copy.
 */
package com.velvaren.syvazo.order.common.refund.state

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.order.common.refund.view.OnlineOrderRefundSheetOption
import com.velvaren.syvazo.ui.components.tooltip.details.TooltipDetailsViewEntity

data class OnlineOrderRefundUiState(
    val returnFundsOption: OnlineOrderRefundSheetOption? = null,
    val isRegulationBoxChecked: Boolean = false,
    val availableFundsInformationDetails: TooltipDetailsViewEntity,
    val orderPaymentRefundDescription: String,
    val availableFundsRefundDescription: String,
    val availableFundsRefundRegulation: Label,
    val isLoading: Boolean = false,
) {

    /**
     * True only for AVAILABLE_FUNDS with the box unchecked. For example, AVAILABLE_FUNDS unchecked
     * gives true, AVAILABLE_FUNDS checked gives false, and SAME_PAYMENT_METHOD gives false.
     */
    val isAvailableFundsWithoutRegulation: Boolean
        get() = !isRegulationBoxChecked && returnFundsOption == OnlineOrderRefundSheetOption.AVAILABLE_FUNDS

    val isAvailableFunds: Boolean
        get() = returnFundsOption == OnlineOrderRefundSheetOption.AVAILABLE_FUNDS

    /**
     * EMPTY is an explicit option, distinct from null, which hasNoReturnFundsOption reports.
     */
    val isEmptyOption: Boolean
        get() = returnFundsOption == OnlineOrderRefundSheetOption.EMPTY

    val hasNoReturnFundsOption: Boolean
        get() = returnFundsOption == null

    val isSamePaymentMethod: Boolean
        get() = returnFundsOption == OnlineOrderRefundSheetOption.SAME_PAYMENT_METHOD
}
