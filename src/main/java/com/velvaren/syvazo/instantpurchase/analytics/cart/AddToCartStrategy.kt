package com.velvaren.syvazo.instantpurchase.analytics.cart

import com.velvaren.syvazo.domain.purchase.cart.LocalCartItem
import com.velvaren.syvazo.instantpurchase.view.InstantPurchaseArgs

/** Logs a product added to the cart from instant purchase, for the kind of args it handles. */
interface AddToCartStrategy {
    fun addToCart(args: InstantPurchaseArgs, cartItem: LocalCartItem)
}
