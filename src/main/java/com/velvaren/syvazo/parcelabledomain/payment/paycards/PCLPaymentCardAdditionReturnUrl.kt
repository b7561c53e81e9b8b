/*
 * Parcelable wrapper that holds a payment card addition return URL as one string and converts it
 * to and from its domain type.
 */
package com.velvaren.syvazo.parcelabledomain.payment.paycards

import com.velvaren.syvazo.domain.payment.paycards.PaymentCardAdditionReturnUrl
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class PCLPaymentCardAdditionReturnUrl(
    val value: String
) : Parcelable {

    /**
     * Reads the domain object's _value field directly.
     */
    constructor(paymentCardAdditionReturnUrl: PaymentCardAdditionReturnUrl) : this(
        value = paymentCardAdditionReturnUrl._value
    )

    fun toPaymentCardAdditionReturnUrl() = PaymentCardAdditionReturnUrl(value)
}
