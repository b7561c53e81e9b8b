/*
 * Room access to the search history table; history is read newest first by createDate.
 */
package com.velvaren.syvazo.storage.search

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface SearchDao {

    @Insert
    suspend fun insertSearchHistoryEntry(entry: DBSearchHistoryEntry)

    @Query("SELECT * FROM DBSearchHistoryEntry ORDER BY createDate DESC")
    suspend fun getAllSearchHistory(): List<DBSearchHistoryEntry>

    /**
     * This method is not suspend, so it blocks the calling thread, and Room rejects that on the
     * main thread by default.
     */
    @Query("DELETE FROM DBSearchHistoryEntry")
    fun clearSearchHistory()

    @Query("SELECT COUNT(query) FROM DBSearchHistoryEntry")
    suspend fun countSearchHistory(): Int
}
