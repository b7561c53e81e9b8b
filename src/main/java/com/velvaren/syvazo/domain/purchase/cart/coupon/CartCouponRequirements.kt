/*
 * Pairs a coupon requirement's markup text with a destination and a coupon type, both optional.
 */
package com.velvaren.syvazo.domain.purchase.cart.coupon

import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.destination.Destination

data class CartCouponRequirements(
    val text: MarkupString,
    val destination: Destination?,
    val type: CartCouponType?
)
