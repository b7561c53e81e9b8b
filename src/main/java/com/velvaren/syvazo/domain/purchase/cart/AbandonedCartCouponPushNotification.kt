package com.velvaren.syvazo.domain.purchase.cart

import com.velvaren.syvazo.domain.destination.Destination

/**
 * The push shown for a cart left with a coupon to win: its title and message, the coupon's value,
 * whether only the shop's own products count, and where the push leads.
 */
data class AbandonedCartCouponPushNotification(
    val title: String,
    val message: String,
    val requireVelvarenMerchantOnly: Boolean,
    val couponValue: String,
    val destination: Destination?,
)
