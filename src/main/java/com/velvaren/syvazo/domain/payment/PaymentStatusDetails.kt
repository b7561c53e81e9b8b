package com.velvaren.syvazo.domain.payment

import com.velvaren.syvazo.domain.MarkupString

/** The message that goes with a payment's status. */
data class PaymentStatusDetails(val statusMessage: MarkupString?)
