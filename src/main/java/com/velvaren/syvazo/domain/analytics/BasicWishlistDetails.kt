/*
 * Holds a shopping list's identifier and name as plain strings, unwrapped from the list's typed id
 * and name values.
 */
package com.velvaren.syvazo.domain.analytics

import com.velvaren.syvazo.domain.shoppinglist.UserShoppingList

data class BasicWishlistDetails(
    val identifier: String,
    val name: String
) {
    constructor(wishlist: UserShoppingList) : this(wishlist.id.value, wishlist.name.value)
}
