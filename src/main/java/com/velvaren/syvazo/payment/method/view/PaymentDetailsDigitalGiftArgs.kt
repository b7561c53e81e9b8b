/*
 * Wraps a digital gift card payment method in its parcelable form for screen arguments, rebuilding
 * the domain object on creation.
 */
package com.velvaren.syvazo.payment.method.view

import android.os.Parcelable
import com.velvaren.syvazo.domain.payment.method.DigitalGiftCardPaymentMethod
import com.velvaren.syvazo.parcelabledomain.payment.method.PCLDigitalGiftCardPaymentMethod
import kotlinx.parcelize.Parcelize

@Parcelize
internal class PaymentDetailsDigitalGiftArgs(
    private val pclPaymentMethod: PCLDigitalGiftCardPaymentMethod,
) : Parcelable {

    /**
     * Computed from the parcelled wrapper each time an instance is built, including after
     * unparcelling.
     */
    internal val paymentMethod: DigitalGiftCardPaymentMethod =
        pclPaymentMethod.toDomain()

    constructor(
        paymentMethod: DigitalGiftCardPaymentMethod,
    ): this(
        PCLDigitalGiftCardPaymentMethod(paymentMethod)
    )
}
