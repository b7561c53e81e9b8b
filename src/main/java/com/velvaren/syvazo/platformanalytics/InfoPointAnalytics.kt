/*
 * Declares info point events keyed by message id. The shown, closed, action and details events
 * take the whole cart, while an item click takes the item id and the CartItem instead.
 */
package com.velvaren.syvazo.platformanalytics

import com.velvaren.syvazo.domain.purchase.cart.Cart
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItem

interface InfoPointAnalytics {
    fun onInfoPointShown(messageId: String, cart: Cart)
    fun onInfoPointItemClicked(messageId: String, itemId: String, orderItem: CartItem)
    fun onInfoPointClosed(messageId: String, cart: Cart)
    fun onInfoPointActionClicked(messageId: String, cart: Cart)
    fun onInfoPointDetailsOpened(messageId: String, cart: Cart)
}
