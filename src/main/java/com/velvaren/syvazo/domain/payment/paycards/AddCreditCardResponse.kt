package com.velvaren.syvazo.domain.payment.paycards

import com.velvaren.syvazo.domain.payment.CvvRedirectUrl
import com.velvaren.syvazo.domain.payment.PaymentOperator
import com.velvaren.syvazo.domain.payment.PaymentReturnUrl
import com.velvaren.syvazo.domain.payment.PaymentUrl

/** The answer to adding a card: the card, and where to go on to confirm it when that is needed. */
data class AddCreditCardResponse(
    val card: PaymentCard,
    val paymentUrl: PaymentUrl?,
    val cvvRedirectUrl: CvvRedirectUrl?,
    val paymentOperator: PaymentOperator,
    val paymentReturnUrl: PaymentReturnUrl?,
)
