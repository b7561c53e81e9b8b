package com.velvaren.syvazo.domain.purchase.cart.order.item

import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.product.ProductCreators
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.product.ProductTitle
import com.velvaren.syvazo.domain.product.category.ProductCategoryHierarchy
import java.io.Serializable

/** A cart item that can't be bought as asked: over the limit or unavailable. */
data class UnavailableCartItem(
    override val id: CartItemId,
    override val productId: ProductId,
    override val count: CartItemCount,
    override val title: ProductTitle,
    override val imageUrl: ImageUrl,
    override val creators: ProductCreators,
    val type: Type,
    val categoryHierarchy: ProductCategoryHierarchy,
) : CartItemInformation {
    /** Why the item can't be bought as asked. */
    enum class Type { EXCEEDED_ITEM_COUNT, ITEM_UNAVAILABLE }
}
