/*
 * Clears events still in UPLOADING state, then reads the READY_TO_UPLOAD events; the read is
 * subscribed only after the delete completes, and a delete error skips it.
 */
package com.velvaren.syvazo.hadoop.uploader.usecase

import com.velvaren.syvazo.domain.empikanalytics.HadoopEventState
import com.velvaren.syvazo.domain.empikanalytics.LocalHadoopEvent
import com.velvaren.syvazo.storage.empikanalytics.HadoopEventsDao
import io.reactivex.Single

internal class PrepareEventsForUpload(
    private val dao: HadoopEventsDao
) {
    fun prepareEventsForUpload(): Single<List<LocalHadoopEvent>> =
        dao.deleteByState(HadoopEventState.UPLOADING)
            .andThen(dao.getEventsByState(HadoopEventState.READY_TO_UPLOAD))
}
