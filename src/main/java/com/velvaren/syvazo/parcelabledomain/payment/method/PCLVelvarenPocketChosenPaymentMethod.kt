/*
 * Carries a chosen Velvaren Pocket payment method in Parcelable form. Conversion in each direction
 * delegates to PCLVelvarenPocketPaymentMethod.
 */
package com.velvaren.syvazo.parcelabledomain.payment.method

import com.velvaren.syvazo.domain.payment.method.VelvarenPocketChosenPaymentMethod
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLVelvarenPocketChosenPaymentMethod(
    val method: PCLVelvarenPocketPaymentMethod
) : PCLChosenPaymentMethod() {
    /**
     * Here method means the domain parameter, not the property, and its paymentMethod is what gets
     * wrapped.
     */
    constructor(method: VelvarenPocketChosenPaymentMethod) : this(
        method = PCLVelvarenPocketPaymentMethod(method.paymentMethod)
    )
    override fun toDomain() = VelvarenPocketChosenPaymentMethod(method.toDomain())
}
