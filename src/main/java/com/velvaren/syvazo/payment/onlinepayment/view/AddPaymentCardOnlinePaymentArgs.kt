/*
 * Carries the payment return url into the add-card payment screen as Parcelable arguments: it
 * stores a parcelable wrapper and exposes the domain value converted back from it.
 */
package com.velvaren.syvazo.payment.onlinepayment.view

import android.os.Parcelable
import com.velvaren.syvazo.domain.payment.PaymentReturnUrl
import com.velvaren.syvazo.parcelabledomain.payment.PCLPaymentReturnUrl
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddPaymentCardOnlinePaymentArgs(
    private val pclPaymentReturnUrl: PCLPaymentReturnUrl
) : Parcelable {

    constructor(
        paymentReturnUrl: PaymentReturnUrl
    ) : this(
        PCLPaymentReturnUrl(paymentReturnUrl)
    )

    val paymentReturnUrl: PaymentReturnUrl = pclPaymentReturnUrl.toDomain()
}
