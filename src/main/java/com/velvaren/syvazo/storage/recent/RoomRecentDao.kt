/*
 * Room access to the recent-items table, read through an Rx Single and written by blocking calls
 * that callers wrap in a Completable.
 */
package com.velvaren.syvazo.storage.recent

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Single

@Dao
interface RoomRecentDao {
    @Query("SELECT * FROM DBRecentItem")
    fun loadAll(): Single<List<DBRecentItem>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(cartItem: List<DBRecentItem>)

    @Query("DELETE FROM DBRecentItem")
    fun clear()
}
