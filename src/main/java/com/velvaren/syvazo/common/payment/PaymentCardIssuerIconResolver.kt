package com.velvaren.syvazo.common.payment

import com.velvaren.syvazo.R
import com.velvaren.syvazo.domain.payment.paycards.PaymentCardIssuer

/** The icon of a payment card's issuer: VISA, Mastercard and Maestro have their own, others the plain card. */
object PaymentCardIssuerIconResolver {
    fun resolveIcon(issuer: PaymentCardIssuer): Int = when (issuer) {
        PaymentCardIssuer.VISA -> R.drawable.ic_visa
        PaymentCardIssuer.MASTERCARD -> R.drawable.ic_mastercard
        PaymentCardIssuer.MAESTRO -> R.drawable.ic_maestro
        else -> R.drawable.ic_payment_card
    }
}
