/*
 * Parcelable form of the request for return methods, made of an order id plus the products to be
 * returned. Both directions convert the products one element at a time through
 * PCLOnlineOrderProductToReturn, so the list keeps its order and length.
 */
package com.velvaren.syvazo.parcelabledomain.order.orderreturn

import android.os.Parcelable
import com.velvaren.syvazo.domain.order.online.orderreturn.OnlineOrderReturnMethodParams
import com.velvaren.syvazo.parcelabledomain.order.PCLOnlineOrderId
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLOnlineOrderReturnMethodParams(
    val pclOrderId: PCLOnlineOrderId,
    val pclProductsToReturn: List<PCLOnlineOrderProductToReturn>,
) : Parcelable {
    constructor(onlineOrderReturnMethodParams: OnlineOrderReturnMethodParams) : this(
        pclOrderId = PCLOnlineOrderId(orderId = onlineOrderReturnMethodParams.orderId),
        pclProductsToReturn = onlineOrderReturnMethodParams.productsToReturn.map { PCLOnlineOrderProductToReturn(it) }
    )

    fun toDomain() = OnlineOrderReturnMethodParams(
        orderId = pclOrderId.toOnlineOrderId(),
        productsToReturn = pclProductsToReturn.map { it.toOnlineOrderProductToReturn() }
    )
}
