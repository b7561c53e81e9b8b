package com.velvaren.syvazo.parcelabledomain.payment.method

import com.velvaren.syvazo.domain.payment.method.P24LoanZeroChosenPaymentMethod

import kotlinx.parcelize.Parcelize

@Parcelize
internal class PCLP24LoanZeroChosenPaymentMethod(
    val paymentMethod: PCLP24LoanZeroPaymentMethod,
) : PCLChosenPaymentMethod() {
    /**
     * Converts the nested domain method first, because the primary constructor takes only its
     * parcelable form.
     */
    constructor(method: P24LoanZeroChosenPaymentMethod) : this(PCLP24LoanZeroPaymentMethod(method.paymentMethod))

    override fun toDomain(): P24LoanZeroChosenPaymentMethod {
        return P24LoanZeroChosenPaymentMethod(paymentMethod.toDomain())
    }
}
