/*
 * Wraps the four delivery point calls of Network, covering list, nearest and the partner and store
 * autocomplete calls. Each one passes its params straight through and adds only
 * subscribeOn(Schedulers.io()). No state is kept between calls, so they can be made in any order.
 */
package com.velvaren.syvazo.purchase.form.delivery.model

import com.velvaren.syvazo.domain.purchase.delivery.DeliveryPointListParams
import com.velvaren.syvazo.domain.purchase.delivery.NearestDeliveryPointParams
import com.velvaren.syvazo.domain.purchase.delivery.PartnerDeliveryPointsAutocompleteParams
import com.velvaren.syvazo.domain.purchase.delivery.StoreDeliveryPointsAutocompleteParams
import com.velvaren.syvazo.network.Network

import io.reactivex.schedulers.Schedulers

class MapDeliveryPointsRepository(
    private val network: Network,
) {
    /**
     * Each request is subscribed on Schedulers.io(), so the call starts there whatever thread
     * subscribes; the thread results are observed on is left to callers.
     */
    fun loadDeliveryPoints(params: DeliveryPointListParams) =
        network.fetchDeliveryPointList(params)
            .subscribeOn(Schedulers.io())

    /**
     * Same threading as loadDeliveryPoints; the returned reactive type is whatever
     * Network.fetchNearestDeliveryPoint returns.
     */
    fun loadNearestDeliveryPoints(params: NearestDeliveryPointParams) =
        network.fetchNearestDeliveryPoint(params)
            .subscribeOn(Schedulers.io())

    /**
     * Separate from the store variant because the two take different params types and hit
     * different Network calls.
     */
    fun autocompletePartnerDeliveryPoints(params: PartnerDeliveryPointsAutocompleteParams) =
        network.autocompletePartnerDeliveryPoints(params)
            .subscribeOn(Schedulers.io())

    fun autocompleteStoreDeliveryPoints(params: StoreDeliveryPointsAutocompleteParams) =
        network.autocompleteStoreDeliveryPoints(params)
            .subscribeOn(Schedulers.io())
}
