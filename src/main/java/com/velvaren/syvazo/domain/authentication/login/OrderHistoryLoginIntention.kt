package com.velvaren.syvazo.domain.authentication.login

import com.velvaren.syvazo.domain.order.OrderHistoryType

/** Log in to open the order history of [orderHistoryType]. */
data class OrderHistoryLoginIntention(val orderHistoryType: OrderHistoryType) : LoginIntention
