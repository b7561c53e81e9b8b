package com.velvaren.syvazo.parcelabledomain.payment.method

import com.velvaren.syvazo.domain.payment.method.P24NowZeroChosenPaymentMethod

import kotlinx.parcelize.Parcelize

@Parcelize
internal class PCLP24NowZeroChosenPaymentMethod(
    val paymentMethod: PCLP24NowZeroPaymentMethod,
) : PCLChosenPaymentMethod() {
    /**
     * The nested domain method is converted to PCLP24NowZeroPaymentMethod first, because the
     * primary constructor takes only that type.
     */
    constructor(method: P24NowZeroChosenPaymentMethod) : this(PCLP24NowZeroPaymentMethod(method.paymentMethod))

    override fun toDomain(): P24NowZeroChosenPaymentMethod {
        return P24NowZeroChosenPaymentMethod(paymentMethod.toDomain())
    }
}
