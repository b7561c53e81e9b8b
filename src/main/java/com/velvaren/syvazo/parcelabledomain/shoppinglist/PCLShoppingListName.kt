package com.velvaren.syvazo.parcelabledomain.shoppinglist

import android.os.Parcelable
import com.velvaren.syvazo.domain.shoppinglist.ShoppingListName
import kotlinx.parcelize.Parcelize

/**
 * Parcelable wrapper; the name string round-trips as is, even when empty.
 */
@Parcelize
data class PCLShoppingListName(val value: String) : Parcelable {

    fun toDomain(): ShoppingListName = ShoppingListName(value)

    companion object {
        /** The domain type is a value class, so a second constructor taking it would clash with the first. */
        operator fun invoke(shoppingListName: ShoppingListName) = PCLShoppingListName(shoppingListName.value)
    }
}
