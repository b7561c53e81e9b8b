/*
 * Reads online order details from the repository, either by order id or by order token, and
 * returns the repository's resource streams directly. ExtendStorePickupTime uses the by-id lookup
 * as its first step before extending a pickup.
 */
package com.velvaren.syvazo.order.common.usecase

import com.velvaren.syvazo.domain.order.online.OnlineOrderDetails
import com.velvaren.syvazo.domain.order.online.OnlineOrderId
import com.velvaren.syvazo.domain.order.online.OnlineOrderToken
import com.velvaren.syvazo.network.model.Resource
import com.velvaren.syvazo.order.common.model.OrderCommonRepository
import io.reactivex.Observable
import org.koin.core.annotation.Factory

@Factory
class GetOnlineOrderDetails(
    private val repository: OrderCommonRepository,
) {
    fun fetchDetails(identifier: OnlineOrderId): Observable<Resource<OnlineOrderDetails>> =
        repository.getOrder(identifier)

    fun fetchDetailsByToken(token: OnlineOrderToken): Observable<Resource<OnlineOrderDetails>> =
        repository.getOrderByToken(token)
}
