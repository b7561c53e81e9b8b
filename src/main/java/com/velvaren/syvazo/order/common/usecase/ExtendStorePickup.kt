/*
 * Passes an order id and a shipment id to the repository's confirm-shipment call and returns its
 * resource stream as is, without mapping; Koin creates a new instance per injection.
 */
package com.velvaren.syvazo.order.common.usecase

import com.velvaren.syvazo.domain.order.online.OnlineOrderId
import com.velvaren.syvazo.domain.order.online.OnlineOrderShipmentId
import com.velvaren.syvazo.network.model.Resource
import com.velvaren.syvazo.order.common.model.OrderCommonRepository
import io.reactivex.Observable
import org.koin.core.annotation.Factory

@Factory
class ExtendStorePickup(
    private val repository: OrderCommonRepository,
) {
    fun extend(
        order: OnlineOrderId,
        shipment: OnlineOrderShipmentId,
    ): Observable<Resource<Any?>> = repository.confirmShipment(order, shipment)
}
