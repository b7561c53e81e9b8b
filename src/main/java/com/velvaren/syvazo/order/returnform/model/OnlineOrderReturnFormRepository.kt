package com.velvaren.syvazo.order.returnform.model

import com.velvaren.syvazo.domain.order.online.OnlineOrderId
import com.velvaren.syvazo.domain.order.online.orderreturn.OnlineOrderReturnMethodParams
import com.velvaren.syvazo.domain.order.online.orderreturn.OrderReturnParams
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.network.extension.toResourceObservable
import io.reactivex.schedulers.Schedulers

/**
 * Every call runs its network request on the Schedulers.io() scheduler. Each result is wrapped with
 * toResourceObservable, so callers get the same wrapper from all three.
 */
internal class OnlineOrderReturnFormRepository(
    private val network: Network
) {

    fun loadReturnForm(orderId: OnlineOrderId) =
        network
            .fetchOrderInvoice(orderId)
            .subscribeOn(Schedulers.io())
            .toResourceObservable()

    fun loadReturnMethod(params: OnlineOrderReturnMethodParams) =
        network
            .fetchReturnMethods(params)
            .subscribeOn(Schedulers.io())
            .toResourceObservable()

    fun submitReturn(params: OrderReturnParams) =
        network
            .submitOrderReturn(params)
            .subscribeOn(Schedulers.io())
            .toResourceObservable()
}
