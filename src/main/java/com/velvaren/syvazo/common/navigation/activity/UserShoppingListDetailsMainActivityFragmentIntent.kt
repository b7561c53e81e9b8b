/*
 * Parcelable navigation target for a shopping list: only the wrapper types are parceled, and the
 * domain values are derived from them on every construction, unparceling included.
 */
package com.velvaren.syvazo.common.navigation.activity

import com.velvaren.syvazo.domain.shoppinglist.ShoppingListId
import com.velvaren.syvazo.domain.shoppinglist.ShoppingListName
import com.velvaren.syvazo.parcelabledomain.shoppinglist.PCLShoppingListId
import com.velvaren.syvazo.parcelabledomain.shoppinglist.PCLShoppingListName
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserShoppingListDetailsMainActivityFragmentIntent constructor(
  private val pclShoppingListId: PCLShoppingListId,
  private val pclShoppingListName: PCLShoppingListName?,
) : MainActivityFragmentIntent() {

  /**
   * Left out of the parcel because it is recomputed from pclShoppingListId.
   */
  @IgnoredOnParcel
  val shoppingListId = pclShoppingListId.toDomain()

  @IgnoredOnParcel
  val shoppingListName = pclShoppingListName?.toDomain()

  /**
   * A null name stays null rather than being wrapped.
   */
  constructor(
    id: ShoppingListId,
    name: ShoppingListName?,
  ) : this(
    pclShoppingListId = PCLShoppingListId(id),
    pclShoppingListName = name?.let { PCLShoppingListName(it) },
  )
}
