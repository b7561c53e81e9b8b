package com.velvaren.syvazo.domain.authentication.login

import com.velvaren.syvazo.domain.order.online.OnlineOrderId

/** Log in to open the details of the order [onlineOrderId]. */
data class OrderDetailsLoginIntention(val onlineOrderId: OnlineOrderId) : LoginIntention
