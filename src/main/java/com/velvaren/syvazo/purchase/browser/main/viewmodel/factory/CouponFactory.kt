package com.velvaren.syvazo.purchase.browser.main.viewmodel.factory

import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.common.markup.toLabel
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.purchase.cart.coupon.CartCoupon
import com.velvaren.syvazo.domain.purchase.cart.coupon.CartCouponState
import com.velvaren.syvazo.purchase.browser.coupon.state.CouponUiState
import com.velvaren.syvazo.purchase.browser.main.viewmodel.CartItemActions

class CouponFactory {

    fun createCouponState(
        model: CartCoupon,
        actions: CartItemActions
    ) = CouponUiState(
        label = model.couponLabel(),
        errorLabel = model.invalidCouponLabel(),
        isValid = model.state == CartCouponState.VALID,
        onDelete = actions.couponClear
    )

    /**
     * Exhaustive over CartCouponState, so adding a state forces this mapping to be updated.
     */
    private fun CartCoupon.invalidCouponLabel(): Label? = when (state) {
        CartCouponState.INVALID -> invalidMessage.toLabel()
        CartCouponState.VALID -> null
    }

    /**
     * The coupon's message is preferred; the code is shown only when message is null.
     */
    private fun CartCoupon.couponLabel(): Label = message?.toLabel() ?: code.toLabel()
}
