package com.velvaren.syvazo.couponcenter.activation.view

import android.os.Bundle
import androidx.core.os.bundleOf

/** The result the coupon activation screen leaves to the cart: whether a coupon got activated. */
class CouponActivationResultFactory {

    fun create(isActivated: Boolean): Bundle = bundleOf(KEY_ACTIVATED to isActivated)

    companion object {
        const val KEY_ACTIVATED = "coupon_activated"
    }
}
