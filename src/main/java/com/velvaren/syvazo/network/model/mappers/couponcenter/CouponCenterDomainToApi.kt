package com.velvaren.syvazo.network.model.mappers.couponcenter

import com.velvaren.syvazo.domain.APICouponActivationParams
import com.velvaren.syvazo.domain.APICouponId
import com.velvaren.syvazo.domain.coupon.activation.CouponActivationParams

/**
 * The activation request: the mini cart, and the typed code or the picked coupon's id.
 */
internal fun CouponActivationParams.toApiCouponActivation() =
    APICouponActivationParams(
        cartId = miniCartId.value,
        couponCode = couponCode,
        couponId = couponId?.let { APICouponId(it.value) }
    )
