/*
 * Maps a LocalHadoopEvent to one row of hadoop_events_table and back field for field, with state
 * and category stored as names through HadoopConverters.
 */
package com.velvaren.syvazo.storage.empikanalytics

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import com.velvaren.syvazo.domain.empikanalytics.HadoopEventCategory
import com.velvaren.syvazo.domain.empikanalytics.HadoopEventState
import com.velvaren.syvazo.domain.empikanalytics.LocalHadoopEvent

@Entity(tableName = "hadoop_events_table")
@TypeConverters(HadoopConverters::class)
data class HadoopEntity(
        @PrimaryKey(autoGenerate = true)
        val id: Long,
        val state: HadoopEventState,
        val category: HadoopEventCategory,
        val jsonPayload: String
) {
    /**
     * The event's id is kept as given. Under autoGenerate, Room treats an id of 0 as unset and
     * assigns a new one, while a nonzero id overwrites the row with that id under REPLACE.
     */
    constructor(event: LocalHadoopEvent) : this(
            event.id, event.state, event.category, event.jsonPayload
    )

    fun toLocalHadoopEvent(): LocalHadoopEvent = LocalHadoopEvent(
            id,
            state,
            category,
            jsonPayload
    )
}
