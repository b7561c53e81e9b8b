package com.velvaren.syvazo.order.common.model

import com.velvaren.syvazo.domain.order.online.OnlineOrderId
import com.velvaren.syvazo.domain.order.online.OnlineOrderShipmentId
import com.velvaren.syvazo.domain.order.online.OnlineOrderToken
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.network.extension.toResourceObservable

import io.reactivex.Observable

import org.koin.core.annotation.Factory

/**
 * Koin creates a new repository each time one is injected.
 */
@Factory
class OrderCommonRepository(
    private val network: Network,
) {

    /**
     * Each method wraps its network call with toResourceObservable. The result type is
     * Observable<*>, so callers must cast the emitted items.
     */
    fun refundOrder(orderId: OnlineOrderId, refundOnECard: Boolean): Observable<*> =
        network.refundOrderToECard(orderId, refundOnECard).toResourceObservable()

    fun getShipmentStatus(orderId: OnlineOrderId, shipmentId: OnlineOrderShipmentId): Observable<*> =
        network.fetchOrderShipment(orderId, shipmentId).toResourceObservable()

    fun confirmShipment(orderId: OnlineOrderId, shipmentId: OnlineOrderShipmentId): Observable<*> =
        network.fetchShipmentTracking(orderId, shipmentId).toResourceObservable()

    fun getOrder(orderId: OnlineOrderId): Observable<*> =
        network.fetchOnlineOrder(orderId).toResourceObservable()

    /**
     * Fetches the order by its token instead of by OnlineOrderId.
     */
    fun getOrderByToken(orderToken: OnlineOrderToken): Observable<*> =
        network.fetchOrderByToken(orderToken).toResourceObservable()
}
