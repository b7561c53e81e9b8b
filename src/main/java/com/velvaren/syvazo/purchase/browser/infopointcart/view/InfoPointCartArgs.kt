package com.velvaren.syvazo.purchase.browser.infopointcart.view

import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItem
import java.io.Serializable

/**
 * The lines of an info point's cart that its sheet lists.
 */
data class InfoPointCartArgs(
    val items: List<CartItem>,
) : Serializable
