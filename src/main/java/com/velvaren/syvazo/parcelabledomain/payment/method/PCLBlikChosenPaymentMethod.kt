package com.velvaren.syvazo.parcelabledomain.payment.method

import com.velvaren.syvazo.domain.payment.method.BlikChosenPaymentMethod
import com.velvaren.syvazo.parcelabledomain.payment.method.blik.PCLBlikParams
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class PCLBlikChosenPaymentMethod(
    val paymentMethod: PCLBlikPaymentMethod,
    val pclBlikParams: PCLBlikParams?
) : PCLChosenPaymentMethod() {

    /**
     * Wraps the domain method so it can be parceled. A null blikParams stays null and never
     * becomes an empty PCLBlikParams.
     */
    constructor(
        method: BlikChosenPaymentMethod
    ) : this(
        PCLBlikPaymentMethod(
            method.paymentMethod
        ),
        method.blikParams?.let(::PCLBlikParams)
    )

    /**
     * Inverse of the secondary constructor.
     */
    override fun toDomain(): BlikChosenPaymentMethod =
        BlikChosenPaymentMethod(
            paymentMethod.toDomain(),
            pclBlikParams?.toBlikParams()
        )
}
