/*
 * Implements HadoopEventsDao on the Room DAO. It converts LocalHadoopEvent to HadoopEntity before
 * inserting and converts back after reading. Inserts wrap blocking Room calls in
 * Completable.fromAction, while queries and deletes return Room's own RxJava types, with only a
 * mapping added.
 */
package com.velvaren.syvazo.storage.empikanalytics

import com.velvaren.syvazo.domain.empikanalytics.HadoopEventState
import com.velvaren.syvazo.domain.empikanalytics.LocalHadoopEvent

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class HadoopEventsDaoImpl(private val dao: RoomHadoopEventsDao) : HadoopEventsDao {
    /**
     * Nothing runs until subscription. Without subscribeOn(io) the blocking insert would run on
     * the subscriber's thread, and Room by default rejects that on the main thread.
     */
    override fun insertEvent(event: LocalHadoopEvent): Completable = Completable
            .fromAction { dao.insertEntity(HadoopEntity(event)) }
            .subscribeOn(Schedulers.io())

    override fun insertEvents(events: List<LocalHadoopEvent>): Completable = Completable
            .fromAction { dao.insertEntities(events.map { HadoopEntity(it) }) }
            .subscribeOn(Schedulers.io())

    /**
     * The map runs on whatever thread Room emits the query result, after the rows have been read.
     */
    override fun getEventsByState(state: HadoopEventState): Single<List<LocalHadoopEvent>> = dao.queryEntitiesByStateForEvents(state).map(::entitiesToEvents)

    override fun getRawEntitiesByState(state: HadoopEventState): Single<List<HadoopEntity>> = dao.queryEntitiesByState(state)

    override fun deleteByState(state: HadoopEventState): Completable = dao.deleteByState(state)

    override fun deleteAll(): Completable = dao.deleteAll()

    private fun entitiesToEvents(entities: List<HadoopEntity>): List<LocalHadoopEvent> = entities.map { it.toLocalHadoopEvent() }
}
