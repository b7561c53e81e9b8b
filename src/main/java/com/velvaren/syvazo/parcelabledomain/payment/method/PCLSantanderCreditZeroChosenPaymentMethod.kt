package com.velvaren.syvazo.parcelabledomain.payment.method

import com.velvaren.syvazo.domain.payment.method.SantanderCreditZeroChosenPaymentMethod
import kotlinx.parcelize.Parcelize

/**
 * Wraps the chosen method only. Both directions delegate to the inner method's conversion, so this
 * class carries no fields of its own.
 */
@Parcelize
class PCLSantanderCreditZeroChosenPaymentMethod(
    val paymentMethod: PCLSantanderCreditZeroPaymentMethod,
) : PCLChosenPaymentMethod() {
    override fun toDomain(): SantanderCreditZeroChosenPaymentMethod {
        return SantanderCreditZeroChosenPaymentMethod(
            paymentMethod.toDomain(),
        )
    }

    constructor(method: SantanderCreditZeroChosenPaymentMethod) : this(
        paymentMethod = PCLSantanderCreditZeroPaymentMethod(method.paymentMethod),
    )
}
