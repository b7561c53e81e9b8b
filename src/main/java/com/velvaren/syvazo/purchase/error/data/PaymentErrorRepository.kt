/*
 * Fetches one online order over the network and wraps the call with toResourceObservable, so
 * callers observe the result as a resource.
 */
package com.velvaren.syvazo.purchase.error.data

import com.velvaren.syvazo.domain.order.online.OnlineOrderId
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.network.extension.toResourceObservable

class PaymentErrorRepository(
    private val network: Network
) {

    fun loadPaymentError(orderId: OnlineOrderId) =
        network.fetchOnlineOrder(orderId).toResourceObservable()
}
