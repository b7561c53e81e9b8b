package com.velvaren.syvazo.domain.order.online.orderreturn

import com.velvaren.syvazo.domain.ui.tooltip.TooltipDetails

/** How a return's payment is refunded, with its tooltip. */
data class OnlineOrderReturnPaymentRefundConfig(
    val refundDescription: String,
    val tooltipDetails: TooltipDetails?,
)
