/*
 * A Parcelable copy of the flags saying which extra codes or tokens a payment needs before it can
 * proceed. Its constructor and converter map between the domain object and this one.
 */
package com.velvaren.syvazo.parcelabledomain.payment.codes

import android.os.Parcelable
import com.velvaren.syvazo.domain.payment.codes.PaymentRequiredCodes
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLPaymentRequiredCodes(
    val authCodeNeeded: Boolean,
    val blikCodeNeeded: Boolean,
    val cvvCodeNeeded: Boolean,
    val googlePayTokenNeeded: Boolean,
) : Parcelable {
    /**
     * Arguments are positional and all Boolean, so the compiler cannot catch a reordering.
     * Swapping two would silently swap which codes are required.
     */
    constructor(paymentRequiredCodes: PaymentRequiredCodes) : this(
        paymentRequiredCodes.authCode,
        paymentRequiredCodes.blikCode,
        paymentRequiredCodes.cvvCode,
        paymentRequiredCodes.googlePayToken
    )

    /**
     * Passes the flags back in the same order, so a round trip keeps each flag in its own slot.
     */
    fun toPaymentRequiredCodes(): PaymentRequiredCodes {
        return PaymentRequiredCodes(
            authCodeNeeded,
            blikCodeNeeded,
            cvvCodeNeeded,
            googlePayTokenNeeded,
        )
    }
}
