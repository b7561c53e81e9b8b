/*
 * Declares cart selection events at three levels: the whole selection, one item or one order. Each
 * receives the CartProductSelection and the full cart. The item event adds the item id, and the
 * order event adds the CartOrder.
 */
package com.velvaren.syvazo.platformanalytics

import com.velvaren.syvazo.domain.purchase.cart.Cart
import com.velvaren.syvazo.domain.purchase.cart.analytics.CartProductSelection
import com.velvaren.syvazo.domain.purchase.cart.order.CartOrder
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId

interface CartSelectionAnalytics {
    fun onCartSelectionChanged(cartProductSelection: CartProductSelection, cart: Cart)
    fun onCartItemSelected(cartProductSelection: CartProductSelection, cart: Cart, cartItemId: CartItemId)
    fun onCartOrderSelected(cartProductSelection: CartProductSelection, cart: Cart, cartOrder: CartOrder)
}
