package com.velvaren.syvazo.shoppinglist.details.view.adapter

import com.velvaren.syvazo.domain.shoppinglist.UserShoppingListDetails

/** The head of a shopping list's details: the list's name and how many products the page holds. */
data class HeaderShoppingListItemViewEntity(
    val name: String,
    val productsCount: Int,
) {
    companion object {
        fun create(details: UserShoppingListDetails) =
            HeaderShoppingListItemViewEntity(details.name.value, details.products.size)
    }
}
