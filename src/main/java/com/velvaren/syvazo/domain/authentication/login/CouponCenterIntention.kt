package com.velvaren.syvazo.domain.authentication.login

/** Log in to open the coupon centre. */
data object CouponCenterIntention : LoginIntention
