package com.velvaren.syvazo.domain.purchase.cart.coupon

import com.velvaren.syvazo.domain.MarkupString
import java.io.Serializable

/** The coupon entered in the cart: its code, whether it applies and its texts. */
data class CartCoupon(
    val code: String,
    val status: CartCouponState,
    val description: MarkupString,
    val title: MarkupString? = null,
) : Serializable
