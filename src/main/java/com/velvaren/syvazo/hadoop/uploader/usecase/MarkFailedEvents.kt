/*
 * Marks the given events as FAILED by writing state-changed copies back through insertEvents; an
 * empty list still reaches the DAO.
 */
package com.velvaren.syvazo.hadoop.uploader.usecase

import com.velvaren.syvazo.domain.empikanalytics.HadoopEventState
import com.velvaren.syvazo.domain.empikanalytics.LocalHadoopEvent
import com.velvaren.syvazo.storage.empikanalytics.HadoopEventsDao
import io.reactivex.Completable

internal class MarkFailedEvents(
    private val dao: HadoopEventsDao
) {

    operator fun invoke(events: List<LocalHadoopEvent>): Completable =
        dao.insertEvents(events.map { it.copy(state = HadoopEventState.FAILED) })
}
