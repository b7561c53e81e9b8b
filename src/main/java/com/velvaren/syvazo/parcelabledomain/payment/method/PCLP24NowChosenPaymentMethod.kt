package com.velvaren.syvazo.parcelabledomain.payment.method

import com.velvaren.syvazo.domain.payment.method.P24NowChosenPaymentMethod

import kotlinx.parcelize.Parcelize

@Parcelize
internal class PCLP24NowChosenPaymentMethod(
    val paymentMethod: PCLP24NowPaymentMethod,
) : PCLChosenPaymentMethod() {
    /**
     * The nested domain method is converted first, since the primary constructor accepts only the
     * parcelable type.
     */
    constructor(method: P24NowChosenPaymentMethod) : this(PCLP24NowPaymentMethod(method.paymentMethod))

    override fun toDomain(): P24NowChosenPaymentMethod {
        return P24NowChosenPaymentMethod(paymentMethod.toDomain())
    }
}
