package com.velvaren.syvazo.storage.shoppinglist

import androidx.room.Dao
import androidx.room.Transaction
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Room access to the user's shopping lists (the UserShoppingList table); RoomUserShoppingListDao_Impl
 * runs the queries.
 */
@Dao
abstract class RoomUserShoppingListDao {
    abstract fun insertAll(shoppingLists: List<DBUserShoppingList>)
    abstract fun deleteById(shoppingListId: String)
    abstract fun deleteAll()
    abstract fun findById(shoppingListId: String): Maybe<String>
    abstract fun getAll(): Single<List<DBUserShoppingList>>

    /** The table ends up holding only the given lists. */
    @Transaction
    open fun replaceAll(shoppingLists: List<DBUserShoppingList>) {
        deleteAll()
        insertAll(shoppingLists)
    }
}
