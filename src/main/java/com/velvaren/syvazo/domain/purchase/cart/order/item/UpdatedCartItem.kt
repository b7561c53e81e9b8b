package com.velvaren.syvazo.domain.purchase.cart.order.item

import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.product.ProductCreators
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.product.ProductTitle
import java.io.Serializable

/** A cart item whose count the shop changed. */
data class UpdatedCartItem(
    val id: CartItemId,
    val productId: ProductId,
    val count: CartItemCount,
    val title: ProductTitle,
    val imageUrl: ImageUrl,
    val creators: ProductCreators,
) : Serializable
