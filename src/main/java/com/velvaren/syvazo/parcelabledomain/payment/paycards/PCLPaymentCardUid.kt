/*
 * Parcelable form of a payment card uid string, converting from PaymentCardUid and back; as a data
 * class, two instances with the same value are equal.
 */
package com.velvaren.syvazo.parcelabledomain.payment.paycards

import android.os.Parcelable
import com.velvaren.syvazo.domain.payment.paycards.PaymentCardUid
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLPaymentCardUid(
    val value: String
) : Parcelable {

    constructor(paymentCardUid: PaymentCardUid) : this(
        paymentCardUid.value
    )

    fun toPaymentCardUid() = PaymentCardUid(
        value = value
    )
}
