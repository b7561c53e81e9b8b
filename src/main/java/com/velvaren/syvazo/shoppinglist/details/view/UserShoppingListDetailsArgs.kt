package com.velvaren.syvazo.shoppinglist.details.view

import android.os.Parcelable
import com.velvaren.syvazo.domain.shoppinglist.ShoppingListId
import com.velvaren.syvazo.domain.shoppinglist.ShoppingListName
import com.velvaren.syvazo.parcelabledomain.shoppinglist.PCLShoppingListId
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Which shopping list the details screen shows, its name if already known, and where the screen
 * was opened from. A list to preselect ([selectedListId]) makes the screen load the user's lists
 * first and show that one.
 */
@Parcelize
data class UserShoppingListDetailsArgs(
    private val pclShoppingListId: PCLShoppingListId,
    private val name: String?,
    val source: UserShoppingListDetailsSource,
    private val pclSelectedListId: PCLShoppingListId?,
) : Parcelable {

    constructor(
        shoppingListId: ShoppingListId,
        shoppingListName: ShoppingListName? = null,
        source: UserShoppingListDetailsSource = UserShoppingListDetailsSource.LISTS,
        selectedListId: ShoppingListId? = null,
    ) : this(PCLShoppingListId(shoppingListId), shoppingListName?.value, source, selectedListId?.let(::PCLShoppingListId))

    @IgnoredOnParcel
    val shoppingListId: ShoppingListId = pclShoppingListId.toDomain()

    @IgnoredOnParcel
    val shoppingListName: ShoppingListName? = name?.let(::ShoppingListName)

    @IgnoredOnParcel
    val selectedListId: ShoppingListId? = pclSelectedListId?.toDomain()
}

/**
 * Where the shopping list details screen was opened from: the user's lists, the bottom bar or an
 * app shortcut.
 */
enum class UserShoppingListDetailsSource {
    LISTS,
    BOTTOM_BAR,
    SHORTCUT,
}
