/*
 * Room DAO for the featured card table, with a full replace and a streaming read.
 */
package com.velvaren.syvazo.storage.subscription

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.Flowable

@Dao
abstract class RoomFeaturedCardInfoDao {

    /**
     * deleteAll and insertAll commit together in one transaction, so a failed insert leaves the
     * old rows in place.
     */
    @Transaction
    open fun replaceAll(cards: List<FeaturedCardInfoEntity>) {
        deleteAll()
        insertAll(cards)
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(cards: List<FeaturedCardInfoEntity>)

    @Query("DELETE FROM FeaturedCardInfoEntity")
    abstract fun deleteAll()

    @Query("SELECT * FROM FeaturedCardInfoEntity")
    abstract fun observeAll(): Flowable<FeaturedCardInfoEntity>
}
