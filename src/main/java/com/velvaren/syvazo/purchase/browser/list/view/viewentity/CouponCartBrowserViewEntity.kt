package com.velvaren.syvazo.purchase.browser.list.view.viewentity

import com.velvaren.syvazo.domain.purchase.cart.coupon.CartCoupon
import com.velvaren.syvazo.purchase.browser.coupon.state.CouponUiState
import com.velvaren.syvazo.purchase.browser.list.view.adapter.CouponCartBrowserItem

/**
 * A plain class, so equality is by identity. Each new instance counts as changed.
 */
class CouponCartBrowserViewEntity(
    val coupon: CartCoupon?,
    val onLoadedCouponStateEvent: () -> Unit,
    val onAddCouponClick: (String?) -> Unit,
    val couponUiState: CouponUiState?,
) {
    /**
     * The item wraps this same instance.
     */
    fun toItem() = CouponCartBrowserItem(
        viewModel = this,
    )
}
