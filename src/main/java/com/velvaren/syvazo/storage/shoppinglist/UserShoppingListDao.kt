/*
 * Reactive storage contract for user shopping lists, with writes returning Completable and reads
 * returning Single. UserShoppingListDaoImpl backs it with Room and answers emptiness from the
 * stored product count.
 */
package com.velvaren.syvazo.storage.shoppinglist

import com.velvaren.syvazo.domain.shoppinglist.ShoppingListId
import com.velvaren.syvazo.domain.shoppinglist.UserShoppingList
import io.reactivex.Completable
import io.reactivex.Single

interface UserShoppingListDao {
    fun addShoppingList(shoppingList: UserShoppingList): Completable

    fun getAllShoppingLists(): Single<List<UserShoppingList>>

    fun deleteShoppingList(shoppingListId: ShoppingListId): Completable

    fun isShoppingListEmpty(shoppingListId: ShoppingListId): Single<Boolean>

    fun saveShoppingLists(shoppingLists: List<UserShoppingList>): Completable
}
