package com.velvaren.syvazo.domain.authentication.login

import com.velvaren.syvazo.domain.order.online.OnlineOrderId

/** Log in to review the merchant of the order [merchantOrderId]. */
data class MerchantReviewLoginIntention(val merchantOrderId: OnlineOrderId) : LoginIntention
