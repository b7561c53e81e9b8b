/*
 * Gives access to order history over Network: searchOrders sends a page request with a phrase and
 * filters, and fetchOrders loads a page by offset wrapped as an Observable of Resource.
 */
package com.velvaren.syvazo.order.history.model

import com.velvaren.syvazo.domain.order.store.StoreOrderHistory
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.network.model.Resource
import com.velvaren.syvazo.network.extension.toResourceObservable
import com.velvaren.syvazo.ui.tabfilter.OrderFilter
import io.reactivex.Observable
import io.reactivex.Single

class OrderHistoryRepository(
    val network: Network,
) {

    /**
     * Filters are converted on each call, so an unknown filter id throws here before any request
     * is made, and ALTOGETHER sends an empty filter list.
     */
    fun searchOrders(offset: Int, phrase: String?, filters: List<OrderFilter>): Single<*> =
        network.searchFilteredPage(
            offset = offset,
            phrase = phrase,
            filters = OnlineOrderSearchFilters().apply(filters),
        )

    fun fetchOrders(offset: Int = 0): Observable<Resource<StoreOrderHistory>> =
        network.fetchOffsetPage(offset).toResourceObservable()
}
