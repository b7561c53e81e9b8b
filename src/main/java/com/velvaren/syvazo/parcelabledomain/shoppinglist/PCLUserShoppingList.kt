/*
 * Parcelable summary of a user's shopping list: its id, its name and a product count.
 */
package com.velvaren.syvazo.parcelabledomain.shoppinglist

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLUserShoppingList(
    val id: PCLShoppingListId,
    val name: PCLShoppingListName,
    val productsCount: Int,
) : Parcelable
