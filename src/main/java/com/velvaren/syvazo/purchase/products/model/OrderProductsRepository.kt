package com.velvaren.syvazo.purchase.products.model

import com.velvaren.syvazo.domain.purchase.order.products.OrderProducts
import com.velvaren.syvazo.domain.purchase.order.products.OrderProductsParams
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.network.extension.toResourceObservable
import com.velvaren.syvazo.network.model.Resource
import io.reactivex.Observable

/** The products of one order of the cart, as the shop lists them, fetched anew on each call. */
class OrderProductsRepository(private val network: Network) {

    fun getOrderProducts(params: OrderProductsParams): Observable<Resource<OrderProducts>> =
        network.fetchOrderProducts(params).toResourceObservable().subscribeOn(Resource.ioScheduler())
}
