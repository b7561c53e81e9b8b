package com.velvaren.syvazo.domain.authentication.login

import com.velvaren.syvazo.domain.order.online.OnlineOrderToken

/** Log in to open the details of the order that [onlineOrderToken] names. */
data class OrderDetailsTokenLoginIntention(val onlineOrderToken: OnlineOrderToken) : LoginIntention
