/*
 * Parcelable wrapper for a chosen PayPo method; it holds only the wrapped method and delegates
 * conversion both ways to PCLPayPoPaymentMethod.
 */
package com.velvaren.syvazo.parcelabledomain.payment.method

import com.velvaren.syvazo.domain.payment.method.PayPoChosenPaymentMethod
import kotlinx.parcelize.Parcelize

@Parcelize
class PCLPayPoChosenPaymentMethod(
    val paymentMethod: PCLPayPoPaymentMethod,
) : PCLChosenPaymentMethod() {
    constructor(method: PayPoChosenPaymentMethod) : this(PCLPayPoPaymentMethod(method.paymentMethod))

    override fun toDomain(): PayPoChosenPaymentMethod = PayPoChosenPaymentMethod(paymentMethod.toDomain())
}
