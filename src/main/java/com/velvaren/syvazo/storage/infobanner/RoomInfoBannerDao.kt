/*
 * Room queries for banner state rows, matched by the type's string value.
 */
package com.velvaren.syvazo.storage.infobanner

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Maybe

@Dao
interface RoomInfoBannerDao {

    /**
     * REPLACE deletes and rewrites a row whose type already exists instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(infoBannerState: DBInfoBannerState)

    @Query("DELETE FROM DBInfoBannerState WHERE type = :type")
    fun deleteByType(type: String)

    @Query("SELECT * FROM DBInfoBannerState WHERE type = :type")
    fun findByType(type: String): Maybe<DBInfoBannerState>
}
