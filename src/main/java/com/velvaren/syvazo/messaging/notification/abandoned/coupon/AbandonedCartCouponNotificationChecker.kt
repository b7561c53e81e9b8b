package com.velvaren.syvazo.messaging.notification.abandoned.coupon

import com.velvaren.syvazo.cartstate.model.CartStateProxy
import com.velvaren.syvazo.cartstate.model.LoadedCartState
import com.velvaren.syvazo.domain.purchase.cart.CartType

class AbandonedCartCouponNotificationChecker(val cartStateHolder: CartStateProxy) {

    /**
     * True only when a coupon is loaded and the main cart is non-empty. Velvaren-only coupons also
     * need an VELVAREN_ONLY cart. A missing cart state gives false.
     */
    fun canShowNotification(): Boolean {
        val notification =
            AbandonedCartCouponNotificationHolder.getNotification() ?: return false
        val cartState: LoadedCartState = cartStateHolder.getMainCartState() ?: return false
        val cartNotEmpty = !cartState.cart.isEmptyOrders
        return if (notification.requireVelvarenMerchantOnly) {
            cartNotEmpty && cartState.cart.cartType == CartType.VELVAREN_ONLY
        } else {
            cartNotEmpty
        }
    }
}
