package com.velvaren.syvazo.address.point.model

import com.velvaren.syvazo.domain.purchase.delivery.DeliveryPointId
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.network.extension.toResourceObservable
import com.velvaren.syvazo.network.model.Resource
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class UserDeliveryPointsRepository(
    private val network: Network
) {

    /**
     * The network call is subscribed on Schedulers.io(), and callers receive the stream wrapped by
     * toResourceObservable.
     */
    fun fetchDeliveryPoint(deliveryPointId: DeliveryPointId): Observable<out Resource<*>> = network.fetchDeliveryPoint(
        deliveryPointId = deliveryPointId
    )
        .subscribeOn(Schedulers.io())
        .toResourceObservable()

}
