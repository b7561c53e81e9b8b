/*
 * Room DAO for hadoop_events_table: blocking inserts that replace any row with a clashing id, and
 * RxJava queries and deletes that Room runs when subscribed.
 */
package com.velvaren.syvazo.storage.empikanalytics

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query

import com.velvaren.syvazo.domain.empikanalytics.HadoopEventState

import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface RoomHadoopEventsDao {

    @Insert(onConflict = REPLACE)
    fun insertEntity(entity: HadoopEntity)

    @Insert(onConflict = REPLACE)
    fun insertEntities(entities: List<HadoopEntity>)

    /**
     * Both queries return the rows of one state in ascending id order, which matches insertion
     * order for ids Room generated.
     */
    @Query("SELECT * FROM hadoop_events_table WHERE state = :state ORDER BY id")
    fun queryEntitiesByStateForEvents(state: HadoopEventState): Single<List<HadoopEntity>>

    @Query("SELECT * FROM hadoop_events_table WHERE state = :state ORDER BY id")
    fun queryEntitiesByState(state: HadoopEventState): Single<List<HadoopEntity>>

    @Query("DELETE FROM hadoop_events_table")
    fun deleteAll(): Completable

    /**
     * Rows in any other state are left in place.
     */
    @Query("DELETE FROM hadoop_events_table WHERE state = :state")
    fun deleteByState(state: HadoopEventState): Completable
}
