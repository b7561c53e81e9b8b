/*
 * Asks the DAO to delete events in UPLOADING state; any error is swallowed so the chain after a
 * successful upload goes on.
 */
package com.velvaren.syvazo.hadoop.uploader.usecase

import com.velvaren.syvazo.domain.empikanalytics.HadoopEventState
import com.velvaren.syvazo.storage.empikanalytics.HadoopEventsDao
import io.reactivex.Completable

internal class DeleteUploadedEvents(private val dao: HadoopEventsDao) {

    fun deleteUploaded(): Completable =
        dao.deleteByState(HadoopEventState.UPLOADING).onErrorComplete()
}
