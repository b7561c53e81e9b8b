/*
 * Carries a chosen GPay payment method in Parcelable form. It wraps the method and passes the
 * optional configuration string through unchanged in both directions.
 */
package com.velvaren.syvazo.parcelabledomain.payment.method

import com.velvaren.syvazo.domain.payment.method.GPayChosenPaymentMethod
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLGPayChosenPaymentMethod(
    val paymentMethod: PCLGPayPaymentMethod,
    val paymentConfiguration: String?
) : PCLChosenPaymentMethod() {
    constructor(method: GPayChosenPaymentMethod) : this(
        paymentMethod = PCLGPayPaymentMethod(method.paymentMethod),
        paymentConfiguration = method.paymentConfiguration
    )
    /**
     * A null paymentConfiguration stays null after the round trip.
     */
    override fun toDomain() = GPayChosenPaymentMethod(paymentMethod.toDomain(), paymentConfiguration)
}
