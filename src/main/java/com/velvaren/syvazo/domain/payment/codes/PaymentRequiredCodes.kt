package com.velvaren.syvazo.domain.payment.codes

/** Which codes a payment needs before it goes on: 3-D Secure, BLIK, CVV, Google Pay token. */
data class PaymentRequiredCodes(
    val authCode: Boolean,
    val blikCode: Boolean,
    val cvvCode: Boolean,
    val googlePayToken: Boolean
) {
    /** Whether the payment needs any code. */
    val hasCodes: Boolean get() = authCode || blikCode || cvvCode || googlePayToken

    fun anyRequired(): Boolean = hasCodes

    fun noneRequired(): Boolean = !hasCodes

    companion object {
        /** No code needed. */
        fun empty() = PaymentRequiredCodes(authCode = false, blikCode = false, cvvCode = false, googlePayToken = false)
    }
}
