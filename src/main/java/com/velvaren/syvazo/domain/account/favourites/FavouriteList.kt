/*
 * Describes one favourite list by its shopping-list id, name, item previews and a separate item
 * count.
 */
package com.velvaren.syvazo.domain.account.favourites

import com.velvaren.syvazo.domain.account.ProductPreview
import com.velvaren.syvazo.domain.shoppinglist.ShoppingListId

/**
 * Nothing ties itemsCount to the size of itemPreviews, and FavouritesPreview.isEmpty reads only
 * itemsCount.
 */
data class FavouriteList(
    val id: ShoppingListId,
    val name: String,
    val itemPreviews: List<ProductPreview>,
    val itemsCount: Int,
)
