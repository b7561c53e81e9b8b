/*
 * Parcelable wrapper for the order details login intention. It keeps the online order id privately
 * as a PCLOnlineOrderId and restores the domain id only inside toLoginIntention.
 */
package com.velvaren.syvazo.parcelabledomain.authentication.login

import com.velvaren.syvazo.domain.authentication.login.LoginIntention
import com.velvaren.syvazo.domain.authentication.login.OrderDetailsLoginIntention
import com.velvaren.syvazo.parcelabledomain.order.PCLOnlineOrderId
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLOrderDetailsLoginIntention(
    private val pclOrderId: PCLOnlineOrderId
) : PCLLoginIntention() {
    /**
     * Wraps the intention's onlineOrderId for parceling.
     */
    constructor(
        loginIntention: OrderDetailsLoginIntention
    ) : this(pclOrderId = PCLOnlineOrderId(loginIntention.onlineOrderId))

    override fun toLoginIntention(): LoginIntention =
        OrderDetailsLoginIntention(onlineOrderId = pclOrderId.toOnlineOrderId())
}
