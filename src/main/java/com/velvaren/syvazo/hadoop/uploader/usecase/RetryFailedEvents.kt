/*
 * Resends FAILED events as one request, not chunked, and deletes FAILED events only after that
 * upload completes; an empty list skips both steps, and an upload error leaves the FAILED rows in
 * place.
 */
package com.velvaren.syvazo.hadoop.uploader.usecase

import com.velvaren.syvazo.domain.empikanalytics.HadoopEventState
import com.velvaren.syvazo.storage.empikanalytics.HadoopEventsDao
import io.reactivex.Completable

internal class RetryFailedEvents(
    private val dao: HadoopEventsDao,
    private val uploadEvents: UploadEvents
) {
    fun retryFailed(): Completable =
        dao
            .getEventsByState(HadoopEventState.FAILED)
            .filter { it.isNotEmpty() }
            .flatMapCompletable { events ->
                uploadEvents
                    .uploadEvents(events)
                    .andThen(deleteFailedEvents())
            }

    private fun deleteFailedEvents(): Completable =
        dao.deleteByState(HadoopEventState.FAILED)
}
