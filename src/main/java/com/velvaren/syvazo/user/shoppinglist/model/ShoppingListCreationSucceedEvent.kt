/*
 * Success result of shopping list creation, with the new list and optional product payloads.
 */
package com.velvaren.syvazo.user.shoppinglist.model

import com.velvaren.syvazo.common.extension.isPositive
import com.velvaren.syvazo.domain.shoppinglist.ProductPayload
import com.velvaren.syvazo.domain.shoppinglist.UserShoppingList

internal data class ShoppingListCreationSucceedEvent(
    val userShoppingList: UserShoppingList,
    val productPayloads: List<ProductPayload>?
) : ShoppingListCreationResultEvent() {
    /**
     * Null when productPayloads is null, otherwise isPositive of its size.
     */
    val hasProductPayloads: Boolean?
        get() = productPayloads?.size?.isPositive()
}
