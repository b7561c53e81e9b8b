package com.velvaren.syvazo.parcelabledomain.payment.method

import com.velvaren.syvazo.domain.payment.method.VisaMobileChosenPaymentMethod
import kotlinx.parcelize.Parcelize

/**
 * This is a plain class, not a data class, so Kotlin generates no equals, hashCode or copy for it.
 */
@Parcelize
class PCLVisaMobileChosenPaymentMethod(val paymentMethod: PCLVisaMobilePaymentMethod) : PCLChosenPaymentMethod() {
    constructor(method: VisaMobileChosenPaymentMethod) :
            this(PCLVisaMobilePaymentMethod(method.paymentMethod))

    override fun toDomain(): VisaMobileChosenPaymentMethod {
        return VisaMobileChosenPaymentMethod(paymentMethod.toDomain())
    }
}
