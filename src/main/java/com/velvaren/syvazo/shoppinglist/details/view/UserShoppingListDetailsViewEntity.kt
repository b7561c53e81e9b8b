package com.velvaren.syvazo.shoppinglist.details.view

import androidx.annotation.ColorRes
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId
import com.velvaren.syvazo.shoppinglist.details.view.adapter.HeaderShoppingListItemViewEntity
import com.velvaren.syvazo.shoppinglist.details.view.adapter.ProductShoppingListItemViewEntity

/**
 * What the shopping list details screen shows: nothing yet, a list that was deleted, or a list's
 * head and product rows with the products picked on it (the rows waiting for the shop).
 */
sealed class UserShoppingListDetailsViewEntity {

    open fun currentSelection(): Set<ProductId> = emptySet()

    fun asRemoved(): UserShoppingListDetailsViewEntity = DeletedListDetailsViewEntity()

    companion object {
        fun create(
            header: HeaderShoppingListItemViewEntity,
            products: List<ProductShoppingListItemViewEntity>,
            selection: Set<ProductId>,
            isLastPage: Boolean,
        ): UserShoppingListDetailsViewEntity =
            ContentListDetailsViewEntity(header, products.map { it.copy(isLoading = it.productId in selection) }, selection, isLastPage)

        /** A list with no products, shown in place of an error once the list turned out to be gone. */
        fun empty(): UserShoppingListDetailsViewEntity = ContentListDetailsViewEntity(null, emptyList(), emptySet(), true)
    }
}

/** Nothing loaded yet. */
class NoContentListDetailsViewEntity : UserShoppingListDetailsViewEntity()

/** The list was deleted while the screen showed it. */
class DeletedListDetailsViewEntity : UserShoppingListDetailsViewEntity()

/** A page of the list: its head, its product rows, the products picked on it and whether more pages follow. */
data class ContentListDetailsViewEntity(
    val header: HeaderShoppingListItemViewEntity?,
    val products: List<ProductShoppingListItemViewEntity>,
    val selection: Set<ProductId>,
    val isLastPage: Boolean,
) : UserShoppingListDetailsViewEntity() {

    override fun currentSelection(): Set<ProductId> = selection

    /** The cart button of the rows of [cartItemId] takes [color]. */
    fun withItemAdded(cartItemId: CartItemId, @ColorRes color: Int) =
        copy(products = products.map { if (it.cartItemId == cartItemId) it.copy(cartActionColor = color) else it })

    fun withProductLoading(productId: ProductId) =
        copy(products = products.map { if (it.productId == productId) it.copy(isLoading = true) else it }, selection = selection + productId)

    fun withProductReady(productId: ProductId) =
        copy(products = products.map { if (it.productId == productId) it.copy(isLoading = false) else it }, selection = selection - productId)
}

/** Runs [block] when the state holds a list's content. */
inline fun UserShoppingListDetailsViewEntity.withNonEmpty(block: (ContentListDetailsViewEntity) -> Unit) {
    if (this is ContentListDetailsViewEntity) block(this)
}
