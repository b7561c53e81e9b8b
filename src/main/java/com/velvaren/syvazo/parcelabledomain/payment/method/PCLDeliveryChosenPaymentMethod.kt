package com.velvaren.syvazo.parcelabledomain.payment.method

import com.velvaren.syvazo.domain.payment.method.DeliveryChosenPaymentMethod
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLDeliveryChosenPaymentMethod(
    val paymentMethod: PCLOnDeliveryPaymentMethod
) : PCLChosenPaymentMethod() {

    override fun toDomain(): DeliveryChosenPaymentMethod =
        DeliveryChosenPaymentMethod(
            paymentMethod = paymentMethod.toDomain()
        )

    /**
     * The nested method is wrapped too, so the whole value can be written to a Parcel.
     */
    constructor(
        method: DeliveryChosenPaymentMethod
    ) : this(
        paymentMethod = PCLOnDeliveryPaymentMethod(
            method = method.paymentMethod
        )
    )
}
