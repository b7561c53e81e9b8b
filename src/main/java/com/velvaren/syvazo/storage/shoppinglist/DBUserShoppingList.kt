/*
 * Room row for a user shopping list holding only its id, name and product count; the secondary
 * constructor unwraps the domain value types.
 */
package com.velvaren.syvazo.storage.shoppinglist

import androidx.room.Entity
import com.velvaren.syvazo.domain.shoppinglist.UserShoppingList

@Entity
class DBUserShoppingList(
        var id: String,
        var name: String,
        var productCount: Int
) {
    constructor(userShoppingList: UserShoppingList) : this(
            userShoppingList.id.value,
            userShoppingList.name.value,
            userShoppingList.productsCount
    )

    companion object
}
