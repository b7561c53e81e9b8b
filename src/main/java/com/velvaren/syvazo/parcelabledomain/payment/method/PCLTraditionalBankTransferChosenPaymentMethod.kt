package com.velvaren.syvazo.parcelabledomain.payment.method

import com.velvaren.syvazo.domain.payment.method.TraditionalBankTransferChosenPaymentMethod
import kotlinx.parcelize.Parcelize

@Parcelize
class PCLTraditionalBankTransferChosenPaymentMethod(
    val paymentMethod: PCLTraditionalBankTransferPaymentMethod,
) : PCLChosenPaymentMethod() {
    override fun toDomain(): TraditionalBankTransferChosenPaymentMethod {
        return TraditionalBankTransferChosenPaymentMethod(
            paymentMethod.toDomain(),
        )
    }

    constructor(method: TraditionalBankTransferChosenPaymentMethod): this(
        paymentMethod = PCLTraditionalBankTransferPaymentMethod(method.paymentMethod)
    )
}
