package com.velvaren.syvazo.domain.destination

/** Opens the my velvaren coupon eligible screen. */
object MyVelvarenCouponEligibleDestination : Destination
