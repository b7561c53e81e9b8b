/*
 * Parcelable wrapper for the token-based order details login intention. The online order token is
 * kept privately as a PCLOnlineOrderToken and turned back with toOnlineOrderToken when the domain
 * intention is rebuilt.
 */
package com.velvaren.syvazo.parcelabledomain.authentication.login

import com.velvaren.syvazo.domain.authentication.login.LoginIntention
import com.velvaren.syvazo.domain.authentication.login.OrderDetailsTokenLoginIntention
import com.velvaren.syvazo.parcelabledomain.order.PCLOnlineOrderToken
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLOrderDetailsTokenLoginIntention(
    private val pclOrderToken: PCLOnlineOrderToken
) : PCLLoginIntention() {
    /**
     * Only the token is taken from the domain intention.
     */
    constructor(
        loginIntention: OrderDetailsTokenLoginIntention
    ) : this(pclOrderToken = PCLOnlineOrderToken(loginIntention.onlineOrderToken))

    override fun toLoginIntention(): LoginIntention =
        OrderDetailsTokenLoginIntention(onlineOrderToken = pclOrderToken.toOnlineOrderToken())
}
