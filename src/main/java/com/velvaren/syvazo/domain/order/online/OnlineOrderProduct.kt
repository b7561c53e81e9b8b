/*
 * Describes one product line in an online order: quantity, price, title and creators, with an
 * optional cart item link and main category.
 */
package com.velvaren.syvazo.domain.order.online

import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.product.ProductCreators
import com.velvaren.syvazo.domain.product.category.ProductCategory
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId

data class OnlineOrderProduct(
    val quantity: Int,
    val price: Money,
    val title: String,
    val creators: ProductCreators,
    val cartItemId: CartItemId?,
    val mainCategory: ProductCategory?,
)
