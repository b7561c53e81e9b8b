package com.velvaren.syvazo.parcelabledomain.shoppinglist

import android.os.Parcelable
import com.velvaren.syvazo.domain.shoppinglist.ShoppingListId
import kotlinx.parcelize.Parcelize

/**
 * Parcelable wrapper; the string is copied both ways without validation.
 */
@Parcelize
data class PCLShoppingListId(val value: String) : Parcelable {

    constructor(shoppingListId: ShoppingListId) : this(shoppingListId.value)

    fun toDomain(): ShoppingListId = ShoppingListId(value)
}
