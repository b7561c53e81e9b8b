package com.velvaren.syvazo.purchase.summary.blik.viewmodel

import com.velvaren.syvazo.domain.payment.PaymentStatus

/** What the BLIK processing sheet is told to do: close, handing the payment's final status back. */
internal sealed class BlikProcessingEvent {
    data class CloseWithResult(val paymentStatus: PaymentStatus) : BlikProcessingEvent()
}
