/*
 * Wraps a PaymentReturnUrl's string in a Parcelable and rebuilds the domain type from it, copying
 * the string unchanged in both directions.
 */
package com.velvaren.syvazo.parcelabledomain.payment

import android.os.Parcelable
import com.velvaren.syvazo.domain.payment.PaymentReturnUrl
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLPaymentReturnUrl(
    val value: String
) : Parcelable {

    constructor(paymentReturnUrl: PaymentReturnUrl) : this(
        paymentReturnUrl.value
    )

    fun toDomain(): PaymentReturnUrl = PaymentReturnUrl(value)
}
