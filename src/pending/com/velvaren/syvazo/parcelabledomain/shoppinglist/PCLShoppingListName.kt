package com.velvaren.syvazo.parcelabledomain.shoppinglist

import android.os.Parcelable
import com.velvaren.syvazo.domain.shoppinglist.ShoppingListName
import kotlinx.parcelize.Parcelize

/**
 * Parcelable wrapper; the name string round-trips as is, even when empty.
 */
@Parcelize
data class PCLShoppingListName(val value: String) : Parcelable {

    constructor(shoppingListName: ShoppingListName) : this(shoppingListName.value)

    fun toDomain(): ShoppingListName = ShoppingListName(value)
}
