package com.velvaren.syvazo.cartstate.model.analytics

import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId

/** A cart line added outside a recommendation list, as the cart's analytics state takes it. */
data class CartItemAnalytics(val cartItemId: CartItemId)
