package com.velvaren.syvazo.domain.shoppinglist

import com.velvaren.syvazo.domain.PagingInfo

/** A page of one of the user's lists and whether the user has other lists. */
data class UserShoppingListDetails(
    val id: ShoppingListId,
    val name: ShoppingListName,
    val products: List<ShoppingListProduct>,
    val hasUserAnyOthersShoppingLists: Boolean,
    val pagingInfo: PagingInfo,
)
