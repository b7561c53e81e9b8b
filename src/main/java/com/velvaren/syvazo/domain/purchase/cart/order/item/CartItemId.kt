package com.velvaren.syvazo.domain.purchase.cart.order.item

import java.io.Serializable

/** Identifier of an offer as an item that can be put in the cart. */
data class CartItemId(val value: String) : Serializable {

    companion object {
        /** For items that can't be added to the cart. */
        fun empty() = CartItemId("")
    }
}
