package com.velvaren.syvazo.hadoop.uploader.usecase

import com.velvaren.syvazo.domain.empikanalytics.HadoopEventState
import com.velvaren.syvazo.domain.empikanalytics.LocalHadoopEvent
import com.velvaren.syvazo.storage.empikanalytics.HadoopEventsDao
import io.reactivex.Single

/**
 * The events still marked as uploading, which a failed upload left behind.
 */
internal class FindUploadingEvents(
    private val dao: HadoopEventsDao
) {
    fun get(): Single<List<LocalHadoopEvent>> = dao.getEventsByState(HadoopEventState.UPLOADING)
}
