/*
 * Parcelable arguments that hold payment error details and online order ids in their parcelable
 * forms, and map them back to domain types. The secondary constructor goes the other way, so
 * callers can build the arguments from domain values.
 */
package com.velvaren.syvazo.purchase.error.view

import android.os.Parcelable
import com.velvaren.syvazo.domain.order.online.OnlineOrderId
import com.velvaren.syvazo.domain.payment.PaymentErrorDetails
import com.velvaren.syvazo.parcelabledomain.order.PCLOnlineOrderId
import com.velvaren.syvazo.parcelabledomain.payment.PCLPaymentErrorDetails
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentErrorArgs(
    val pclErrorDetails: PCLPaymentErrorDetails,
    val pclOrderIds: List<PCLOnlineOrderId>
) : Parcelable {
    /**
     * Body properties are not written to the parcel by Parcelize, so these are recomputed from the
     * primary properties after each unparcelling.
     */
    val errorDetails = pclErrorDetails.toDomain()
    val orderIds: List<OnlineOrderId> = pclOrderIds.map(PCLOnlineOrderId::toOnlineOrderId)

    constructor(errorDetails: PaymentErrorDetails, orderIds: List<OnlineOrderId>) : this(
        PCLPaymentErrorDetails(errorDetails),
        orderIds.map(::PCLOnlineOrderId)
    )
}
