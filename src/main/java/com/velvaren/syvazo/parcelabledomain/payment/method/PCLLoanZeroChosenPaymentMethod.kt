/*
 * Parcelable wrapper for a chosen LoanZero payment that holds only the wrapped payment method. It
 * is a plain class rather than a data class, so it has no generated equals.
 */
package com.velvaren.syvazo.parcelabledomain.payment.method

import com.velvaren.syvazo.domain.payment.method.LoanZeroChosenPaymentMethod
import kotlinx.parcelize.Parcelize

@Parcelize
class PCLLoanZeroChosenPaymentMethod(val paymentMethod: PCLLoanZeroPaymentMethod) : PCLChosenPaymentMethod() {
    constructor(method: LoanZeroChosenPaymentMethod) : this(
        PCLLoanZeroPaymentMethod(method.paymentMethod)
    )

    override fun toDomain(): LoanZeroChosenPaymentMethod {
        return LoanZeroChosenPaymentMethod(paymentMethod.toDomain())
    }
}
