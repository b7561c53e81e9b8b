package com.velvaren.syvazo.domain.order.online.orderreturn

import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.ui.tooltip.TooltipDetails

/** The ways a return can go back to the seller, the one selected, the refund and the delivery cost. */
data class OnlineOrderReturnMethodSettings(
    val sellerName: String,
    val selectedMethodId: OnlineOrderReturnMethodId,
    val methods: List<OnlineOrderReturnMethod>,
    val paymentRefundConfig: OnlineOrderReturnPaymentRefundConfig,
    val deliveryCost: Money?,
    val deliveryDisclaimer: TooltipDetails?,
)
