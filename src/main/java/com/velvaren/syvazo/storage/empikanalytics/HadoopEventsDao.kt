/*
 * Declares the reactive operations on stored analytics events: inserts and deletes as Completable,
 * and reads by state as Single lists, either as domain events or as raw HadoopEntity rows.
 */
package com.velvaren.syvazo.storage.empikanalytics

import com.velvaren.syvazo.domain.empikanalytics.HadoopEventState
import com.velvaren.syvazo.domain.empikanalytics.LocalHadoopEvent

import io.reactivex.Completable
import io.reactivex.Single

interface HadoopEventsDao {
    fun insertEvent(event: LocalHadoopEvent): Completable

    fun insertEvents(events: List<LocalHadoopEvent>): Completable

    fun getEventsByState(state: HadoopEventState): Single<List<LocalHadoopEvent>>

    fun getRawEntitiesByState(state: HadoopEventState): Single<List<HadoopEntity>>

    fun deleteAll(): Completable

    fun deleteByState(state: HadoopEventState): Completable
}
