package com.velvaren.syvazo.domain.shoppinglist

import com.velvaren.syvazo.domain.analytics.BasicProductDetails
import com.velvaren.syvazo.domain.product.Product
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

        /** The payload of a product page's product, with its current offer's merchant, delivery and price. */
        fun from(product: Product) = ProductPayload(
            product.id,
            BasicProductDetails(
                product.id, product.title, product.creators.text, product.mainCategory.name,
                product.currentOffer?.merchantId, product.currentOffer?.merchantInfo?.name,
                product.currentOffer?.deliveryPromise, product.currentOffer?.price?.money,
                product.outletDetails?.isOutlet, 0
            )
        )
    }
}
