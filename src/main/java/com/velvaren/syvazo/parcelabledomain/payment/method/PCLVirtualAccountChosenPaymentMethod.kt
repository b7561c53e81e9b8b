package com.velvaren.syvazo.parcelabledomain.payment.method

import com.velvaren.syvazo.domain.payment.method.VirtualAccountChosenPaymentMethod
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLVirtualAccountChosenPaymentMethod(val paymentMethod: PCLVirtualAccountPaymentMethod) : PCLChosenPaymentMethod() {
    /**
     * Converts the nested domain payment method too, so the whole chosen method can be parceled as
     * one unit.
     */
    constructor(method: VirtualAccountChosenPaymentMethod) :
            this(PCLVirtualAccountPaymentMethod(method.paymentMethod))

    /**
     * Inverse of the secondary constructor: rebuilds the domain object from the parcelable form.
     */
    override fun toDomain(): VirtualAccountChosenPaymentMethod {
        return VirtualAccountChosenPaymentMethod(paymentMethod.toDomain())
    }
}
