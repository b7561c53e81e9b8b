/*
 * Takes an order id and a shipment id and returns the stream from the repository's shipment-status
 * call unchanged, with no mapping or extra logic; Koin creates a new instance per injection.
 */
package com.velvaren.syvazo.order.common.usecase

import com.velvaren.syvazo.domain.order.online.OnlineOrderId
import com.velvaren.syvazo.domain.order.online.OnlineOrderShipmentId
import com.velvaren.syvazo.network.model.Resource
import com.velvaren.syvazo.order.common.model.OrderCommonRepository
import io.reactivex.Observable
import org.koin.core.annotation.Factory

@Factory
class CancelOrderShipment(
    private val repository: OrderCommonRepository,
) {
    fun cancelShipment(
        orderId: OnlineOrderId,
        shipmentId: OnlineOrderShipmentId,
    ): Observable<Resource<Any?>> = repository.getShipmentStatus(orderId, shipmentId)
}
