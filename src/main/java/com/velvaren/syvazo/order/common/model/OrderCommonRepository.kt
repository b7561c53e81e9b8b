/*
 * Exposes refund, shipment and order lookups as RxJava observables of Resource, each built from a
 * single Network call. As a Koin factory, every injection gets a new instance whose only field is
 * the Network reference.
 */
package com.velvaren.syvazo.order.common.model

import com.velvaren.syvazo.domain.order.online.OnlineOrderDetails
import com.velvaren.syvazo.domain.order.online.OnlineOrderId
import com.velvaren.syvazo.domain.order.online.OnlineOrderShipmentId
import com.velvaren.syvazo.domain.order.online.OnlineOrderToken
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.network.extension.toResourceObservable
import com.velvaren.syvazo.network.model.Resource

import io.reactivex.Observable

import org.koin.core.annotation.Factory

@Factory
class OrderCommonRepository(
    private val network: Network,
) {

    /**
     * Each method wraps its network call with toResourceObservable, typed as the use cases read
     * it: the order details for the order fetches, the plain answer for the others.
     */
    fun refundOrder(orderId: OnlineOrderId, refundOnECard: Boolean): Observable<Resource<Any?>> =
        network.refundOrderToECard(orderId, refundOnECard).map<Any?> { it }.toResourceObservable()

    /**
     * map<Any?> { it } only widens the element type so toResourceObservable yields Resource<Any?>;
     * values pass through unchanged.
     */
    fun getShipmentStatus(orderId: OnlineOrderId, shipmentId: OnlineOrderShipmentId): Observable<Resource<Any?>> =
        network.fetchOrderShipment(orderId, shipmentId).map<Any?> { it }.toResourceObservable()

    /**
     * The result comes from fetchShipmentTracking for the given order and shipment.
     */
    fun confirmShipment(orderId: OnlineOrderId, shipmentId: OnlineOrderShipmentId): Observable<Resource<Any?>> =
        network.fetchShipmentTracking(orderId, shipmentId).map<Any?> { it }.toResourceObservable()

    /**
     * If the network value is not OnlineOrderDetails, the cast throws inside map, and RxJava turns
     * that into an error signal ahead of toResourceObservable.
     */
    fun getOrder(orderId: OnlineOrderId): Observable<Resource<OnlineOrderDetails>> =
        network.fetchOnlineOrder(orderId).map { it as OnlineOrderDetails }.toResourceObservable()

    /**
     * The same cast rule as getOrder applies, but the lookup key is the order token.
     */
    fun getOrderByToken(orderToken: OnlineOrderToken): Observable<Resource<OnlineOrderDetails>> =
        network.fetchOrderByToken(orderToken).map { it as OnlineOrderDetails }.toResourceObservable()
}
