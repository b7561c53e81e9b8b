package com.velvaren.syvazo.domain.purchase.cart.order.item

import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.product.ProductCreators
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.product.ProductTitle
import java.io.Serializable

/** A note on a cart item the shop changed or can't sell as asked: which item, its count and how it is shown. */
sealed interface CartItemInformation : Serializable {
    val id: CartItemId
    val productId: ProductId
    val count: CartItemCount
    val title: ProductTitle
    val imageUrl: ImageUrl
    val creators: ProductCreators
}
