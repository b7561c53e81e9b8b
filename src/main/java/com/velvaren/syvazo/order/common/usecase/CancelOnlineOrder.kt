/*
 * Cancels an online order by passing its id and an e-card refund flag to the repository's refund
 * call, and returns the repository's resource stream unchanged.
 */
package com.velvaren.syvazo.order.common.usecase

import com.velvaren.syvazo.domain.order.online.OnlineOrderId
import com.velvaren.syvazo.network.model.Resource
import com.velvaren.syvazo.order.common.model.OrderCommonRepository
import io.reactivex.Observable
import org.koin.core.annotation.Factory

@Factory
class CancelOnlineOrder(
    private val repository: OrderCommonRepository,
) {
    fun cancel(
        identifier: OnlineOrderId,
        refundOnECard: Boolean = false,
    ): Observable<Resource<Any?>> = repository.refundOrder(identifier, refundOnECard)
}
