/*
 * Parcelable form of a payment card number; the domain field is named value but is stored here as
 * number, and toPaymentCardNumber maps it back.
 */
package com.velvaren.syvazo.parcelabledomain.payment.paycards

import android.os.Parcelable
import com.velvaren.syvazo.domain.payment.paycards.PaymentCardNumber
import kotlinx.parcelize.Parcelize

@Parcelize
class PCLPaymentCardNumber(
    val number: String
) : Parcelable {

    constructor(paymentCardNumber: PaymentCardNumber) : this(
        paymentCardNumber.value
    )

    fun toPaymentCardNumber() = PaymentCardNumber(value = number)
}
