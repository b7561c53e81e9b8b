package com.velvaren.syvazo.domain.shoppinglist

import com.velvaren.syvazo.domain.analytics.BasicProductDetails
import com.velvaren.syvazo.domain.offer.Merchant
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItem
import com.velvaren.syvazo.domain.product.ProductId

/** A product handed to the shopping-list screens: its id and the details its analytics events report. */
data class ProductPayload(
    val productId: ProductId,
    val basicProductDetails: BasicProductDetails,
) {
    companion object {
        /** The payload of a cart item in its merchant's order, at [index] among the cart's items. */
        fun create(item: CartItem, merchant: Merchant, index: Int) = ProductPayload(
            item.productId,
            BasicProductDetails(
                item.productId, item.title, item.creators?.text, item.category.name, merchant.id, merchant.name,
                item.deliveryPromise, item.price?.amount, item.isOutlet, index
            )
        )
    }
}
