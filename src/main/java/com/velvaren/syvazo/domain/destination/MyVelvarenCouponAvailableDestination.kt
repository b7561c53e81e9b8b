package com.velvaren.syvazo.domain.destination

/** Opens the my velvaren coupon available screen. */
object MyVelvarenCouponAvailableDestination : Destination
