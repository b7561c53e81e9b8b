package com.velvaren.syvazo.domain.shoppinglist

import java.io.Serializable

/** Identifier of a user's shopping (favourites) list. */
data class ShoppingListId(val value: String) : Serializable {

    /** True for the default list's empty id. */
    fun isEmpty() = value.isEmpty()

    companion object {
        /** Stands for the user's default list, which the backend knows without an id. */
        val NONE = ShoppingListId("")

        fun default() = NONE

        fun defaultId() = NONE

        fun dummy() = NONE

        fun empty() = NONE

        fun create() = NONE
    }
}
