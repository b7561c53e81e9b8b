package com.velvaren.syvazo.domain.purchase.cart.order.item

import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.product.ProductCreators
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.product.ProductTitle
import java.io.Serializable

/** A cart item whose count the shop changed. */
data class UpdatedCartItem(
    override val id: CartItemId,
    override val productId: ProductId,
    override val count: CartItemCount,
    override val title: ProductTitle,
    override val imageUrl: ImageUrl,
    override val creators: ProductCreators,
) : CartItemInformation
