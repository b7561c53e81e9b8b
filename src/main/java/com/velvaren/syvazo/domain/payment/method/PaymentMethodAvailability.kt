package com.velvaren.syvazo.domain.payment.method

import com.velvaren.syvazo.domain.ui.tooltip.TooltipDetails

/** Whether [paymentMethod] can be chosen now, with the description and tooltip telling why. */
data class PaymentMethodAvailability(
    val paymentMethod: PaymentMethod,
    val isAvailable: Boolean,
    val description: String,
    val tooltip: TooltipDetails?,
)
