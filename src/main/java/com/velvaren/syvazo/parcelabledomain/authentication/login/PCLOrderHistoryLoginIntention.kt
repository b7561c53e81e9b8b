/*
 * Wraps an order-history login intention so it can be carried in an Android Parcel, and rebuilds
 * the domain intention from it.
 */
package com.velvaren.syvazo.parcelabledomain.authentication.login

import com.velvaren.syvazo.domain.authentication.login.LoginIntention
import com.velvaren.syvazo.domain.authentication.login.OrderHistoryLoginIntention
import com.velvaren.syvazo.domain.order.OrderHistoryType
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLOrderHistoryLoginIntention(
    private val orderHistoryType: OrderHistoryType,
) : PCLLoginIntention() {
    /**
     * Copies the history type out of the domain intention.
     */
    constructor(loginIntention: OrderHistoryLoginIntention) :
            this(orderHistoryType = loginIntention.orderHistoryType)

    override fun toLoginIntention(): LoginIntention {
        return OrderHistoryLoginIntention(
            orderHistoryType = orderHistoryType,
        )
    }
}
