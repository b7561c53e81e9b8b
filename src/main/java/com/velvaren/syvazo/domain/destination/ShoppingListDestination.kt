package com.velvaren.syvazo.domain.destination

import com.velvaren.syvazo.domain.shoppinglist.ShoppingListName

/** Opens the shopping list screen, with its name. */
data class ShoppingListDestination(
    val name: ShoppingListName,
) : Destination
