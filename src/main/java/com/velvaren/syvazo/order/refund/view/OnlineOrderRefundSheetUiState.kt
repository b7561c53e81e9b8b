package com.velvaren.syvazo.order.refund.view

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.ui.components.tooltip.details.TooltipDetailsViewEntity

/**
 * A null returnFundsOption means nothing is chosen yet, which is separate from the EMPTY option;
 * each has its own check.
 */
data class OnlineOrderRefundSheetUiState(
    private val returnFundsOption: OnlineOrderRefundSheetOption? = null,
    private val isRegulationBoxChecked: Boolean = false,
    private val availableFundsInformationDetails: TooltipDetailsViewEntity,
    private val orderPaymentRefundDescription: String,
    private val availableFundsRefundDescription: String,
    private val availableFundsRefundRegulation: Label,
    private val isLoading: Boolean = false,
) {

    /**
     * True only when available funds is chosen and the regulation box is unticked; with no option
     * chosen it is false.
     */
    fun isAvailableFundsSelectedUnchecked(): Boolean {
        return isRegulationBoxChecked.not() && returnFundsOption == OnlineOrderRefundSheetOption.AVAILABLE_FUNDS
    }

    fun getAvailableFundsInformationDetails(): TooltipDetailsViewEntity {
        return availableFundsInformationDetails
    }

    fun getAvailableFundsRefundDescription(): String {
        return availableFundsRefundDescription
    }

    fun getAvailableFundsRefundRegulation(): Label {
        return availableFundsRefundRegulation
    }

    fun isAvailableFundsOption() = returnFundsOption == OnlineOrderRefundSheetOption.AVAILABLE_FUNDS

    fun getOrderPaymentRefundDescription(): String {
        return orderPaymentRefundDescription
    }

    fun isEmptyOption() = returnFundsOption == OnlineOrderRefundSheetOption.EMPTY

    fun isSamePaymentMethodOption() =
        returnFundsOption == OnlineOrderRefundSheetOption.SAME_PAYMENT_METHOD

    fun hasNoOption() = returnFundsOption == null

    fun isLoadingState() = isLoading
}
