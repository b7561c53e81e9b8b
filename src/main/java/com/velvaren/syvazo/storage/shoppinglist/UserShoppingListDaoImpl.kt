/*
 * Implements UserShoppingListDao on RoomUserShoppingListDao, turning domain lists into
 * DBUserShoppingList rows on writes and back through toUserShoppingList on reads. Writes are
 * wrapped in Completable.fromAction, so the Room call waits for a subscriber and any exception it
 * throws becomes an onError.
 */
package com.velvaren.syvazo.storage.shoppinglist

import com.velvaren.syvazo.domain.shoppinglist.ShoppingListId
import com.velvaren.syvazo.domain.shoppinglist.UserShoppingList
import com.velvaren.syvazo.storage.toUserShoppingList
import io.reactivex.Completable
import io.reactivex.Single

class UserShoppingListDaoImpl(private val roomUserShoppingListDao: RoomUserShoppingListDao) : UserShoppingListDao {

    override fun addShoppingList(shoppingList: UserShoppingList): Completable {
        return Completable.fromAction {
            roomUserShoppingListDao.insertAll(listOf(DBUserShoppingList(shoppingList)))
        }
    }

    override fun getAllShoppingLists(): Single<List<UserShoppingList>> =
        roomUserShoppingListDao.getAll()
            .map { shoppingLists -> shoppingLists.map { it.toUserShoppingList() } }

    override fun deleteShoppingList(shoppingListId: ShoppingListId): Completable {
        return Completable.fromAction {
            roomUserShoppingListDao.deleteById(shoppingListId.value)
        }
    }

    override fun isShoppingListEmpty(shoppingListId: ShoppingListId): Single<Boolean> {
        // Loads every list and picks the one with a matching id. An id that isn't stored counts as
        // empty, so an unknown list and one with productCount 0 both give true.
        return roomUserShoppingListDao.getAll()
            .map { lists -> (lists.firstOrNull { it.id == shoppingListId.value }?.productCount ?: 0) == 0 }
    }

    override fun saveShoppingLists(shoppingLists: List<UserShoppingList>): Completable {
        return Completable.fromAction {
            roomUserShoppingListDao.replaceAll(shoppingLists.map { DBUserShoppingList(it) })
        }
    }
}
