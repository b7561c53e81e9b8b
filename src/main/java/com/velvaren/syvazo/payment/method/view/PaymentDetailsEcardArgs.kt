/*
 * Carries an e-card payment method as parcelable screen arguments, converting it back to the
 * domain type on creation.
 */
package com.velvaren.syvazo.payment.method.view

import android.os.Parcelable
import com.velvaren.syvazo.domain.payment.method.EcardPaymentMethod
import com.velvaren.syvazo.parcelabledomain.payment.method.PCLEcardPaymentMethod
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class PaymentDetailsEcardArgs(
    private val pclPaymentMethod: PCLEcardPaymentMethod
) : Parcelable {

    /**
     * Being outside the primary constructor, this is not part of data-class equality.
     */
    internal val paymentMethod: EcardPaymentMethod =
        pclPaymentMethod.toDomain()

    constructor(
        paymentMethod: EcardPaymentMethod
    ): this(
        PCLEcardPaymentMethod(paymentMethod)
    )
}
