package com.velvaren.syvazo.shoppinglist.details.view.adapter

import androidx.annotation.ColorRes
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId

/**
 * A product row of a shopping list: its title, author line and price, the cart button's colour, whether
 * the row waits for the shop, and what a tap on the cart button or the delivery promise does.
 */
data class ProductShoppingListItemViewEntity(
    val productId: ProductId,
    val cartItemId: CartItemId?,
    val title: String,
    val creators: String,
    val price: String?,
    val deliveryPromise: String?,
    @ColorRes val cartActionColor: Int,
    val isLoading: Boolean,
    val onCartClick: () -> Unit,
    val onDeliveryPromiseClick: (() -> Unit)?,
)
