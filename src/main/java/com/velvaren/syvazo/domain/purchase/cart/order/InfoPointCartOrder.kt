/*
 * Splits info-point cart items and other items into available and unavailable lists by product
 * status, computed once at construction.
 */
package com.velvaren.syvazo.domain.purchase.cart.order

import com.velvaren.syvazo.domain.product.ProductStatus
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItem

data class InfoPointCartOrder(val infoPointCartItems: List<CartItem>, val otherItems: List<CartItem>?) {
    val infoPointCartItemsAvailable = infoPointCartItems.filter { it.status == ProductStatus.AVAILABLE }
    /**
     * Any status other than AVAILABLE counts as unavailable.
     */
    val infoPointCartItemsUnavailable = infoPointCartItems.filter { it.status != ProductStatus.AVAILABLE }
    /**
     * Both other-item splits stay null when otherItems is null, unlike an empty list.
     */
    val otherItemsAvailable = otherItems?.filter { it.status == ProductStatus.AVAILABLE }
    val otherItemsUnavailable = otherItems?.filter { it.status != ProductStatus.AVAILABLE }
}
