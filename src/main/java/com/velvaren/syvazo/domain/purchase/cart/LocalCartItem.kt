package com.velvaren.syvazo.domain.purchase.cart

import com.velvaren.syvazo.domain.order.online.OnlineOrderProduct
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId
import java.io.Serializable

/** A cart line kept on the device: the offer (cart item id) and the quantity. */
data class LocalCartItem(
    val id: CartItemId,
    val quantity: Int,
) : Serializable {
    companion object {
        /** One piece of the offer, as the favourites sheet's add-to-cart puts it in the cart. */
        fun from(id: CartItemId) = LocalCartItem(id, 1)
        /** One piece of the offer [id]. */
        fun of(id: CartItemId) = LocalCartItem(id, 1)

        /** The ordered product as a cart line to buy again; null when the order lost its offer id. */
        fun fromOnlineOrderProduct(product: OnlineOrderProduct): LocalCartItem? =
            product.cartItemId?.let { LocalCartItem(it, product.quantity) }
    }
}
