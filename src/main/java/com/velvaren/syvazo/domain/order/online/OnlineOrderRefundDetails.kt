package com.velvaren.syvazo.domain.order.online

import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.ui.tooltip.TooltipDetails
import java.io.Serializable

/** How an order's refund goes: to the available funds (with its details and regulations) or back to the payment. */
data class OnlineOrderRefundDetails(
    val availableFundsInfo: TooltipDetails,
    val orderPaymentRefundDescription: String,
    val availableFundsRefundDescription: String,
    val availableFundsRefundRegulation: MarkupString,
) : Serializable
