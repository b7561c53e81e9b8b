/*
 * Room queries for pop-up state and button rows; the inserts return Completables that run on
 * subscription.
 */
package com.velvaren.syvazo.storage.infopopup

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.Completable
import io.reactivex.Maybe

@Dao
interface RoomInfoPopUpStateDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertState(infoPopUpState: DBInfoPopUpState): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertButtons(vararg infoPopUpButton: DBInfoPopUpButton): Completable

    /**
     * The relation loads buttons in a second query, so the transaction keeps the state and its
     * buttons read together; an unknown id completes empty.
     */
    @Transaction
    @Query("SELECT * FROM DBInfoPopUpState WHERE id = :infoPopUpId")
    fun findWithButtons(infoPopUpId: String): Maybe<DBInfoPopUpStateWithButtons>

    @Query("DELETE FROM DBInfoPopUpState")
    fun clear()
}
