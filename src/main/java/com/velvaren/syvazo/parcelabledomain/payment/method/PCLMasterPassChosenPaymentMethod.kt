package com.velvaren.syvazo.parcelabledomain.payment.method

import com.velvaren.syvazo.domain.payment.method.MasterPassChosenPaymentMethod
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLMasterPassChosenPaymentMethod(
    val paymentMethod: PCLMasterPassPaymentMethod,
) : PCLChosenPaymentMethod() {

    constructor(method: MasterPassChosenPaymentMethod) : this(
        paymentMethod = method.paymentMethod.let(::PCLMasterPassPaymentMethod)
    )

    override fun toDomain(): MasterPassChosenPaymentMethod = MasterPassChosenPaymentMethod(paymentMethod.toDomain())
}
