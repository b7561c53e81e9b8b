package com.velvaren.syvazo.domain.authentication.login

/** Log in to activate a coupon. */
data object CouponActivationIntention : LoginIntention
