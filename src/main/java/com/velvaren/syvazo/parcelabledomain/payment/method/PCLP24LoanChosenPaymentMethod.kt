package com.velvaren.syvazo.parcelabledomain.payment.method

import com.velvaren.syvazo.domain.payment.method.P24LoanChosenPaymentMethod
import kotlinx.parcelize.Parcelize

@Parcelize
class PCLP24LoanChosenPaymentMethod(
    val paymentMethod: PCLP24LoanPaymentMethod
) : PCLChosenPaymentMethod() {

    /**
     * A loan choice carries only its method and has no card.
     */
    constructor(method: P24LoanChosenPaymentMethod) : this(
        paymentMethod = PCLP24LoanPaymentMethod(method.paymentMethod)
    )

    override fun toDomain(): P24LoanChosenPaymentMethod {
        return P24LoanChosenPaymentMethod(paymentMethod.toDomain())
    }
}
