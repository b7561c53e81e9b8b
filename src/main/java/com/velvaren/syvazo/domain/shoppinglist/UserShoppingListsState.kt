package com.velvaren.syvazo.domain.shoppinglist

import com.velvaren.syvazo.domain.product.ProductId

/** The products on any of the user's lists, how many lists there are and how many are allowed. */
data class UserShoppingListsState(
    val ids: Set<ProductId>,
    val total: Int,
    val limit: Int,
)
