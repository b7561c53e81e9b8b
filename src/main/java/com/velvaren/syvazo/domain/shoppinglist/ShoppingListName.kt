package com.velvaren.syvazo.domain.shoppinglist

import java.io.Serializable

/** A shopping list's name. */
@JvmInline
value class ShoppingListName(val value: String) : Serializable
