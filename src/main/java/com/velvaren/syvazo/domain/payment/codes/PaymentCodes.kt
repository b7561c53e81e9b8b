package com.velvaren.syvazo.domain.payment.codes

/** The codes the user gave to confirm a payment; each is null when the payment did not ask for it. */
data class PaymentCodes(
    val blik: BlikCode? = null,
    val authenticationCode: SmsAuthCode? = null,
    val cvv: CvvCode? = null,
    val googlePayToken: GooglePayToken? = null,
)
