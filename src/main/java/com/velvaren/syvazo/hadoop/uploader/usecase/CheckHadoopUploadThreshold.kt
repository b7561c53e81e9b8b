/*
 * Counts events waiting in READY_TO_UPLOAD state and, once that count reaches the remote-config
 * threshold, enqueues a one-time upload through the uploader; below the threshold, or on any
 * error, the returned Completable just completes.
 */
package com.velvaren.syvazo.hadoop.uploader.usecase

import com.velvaren.syvazo.domain.empikanalytics.HadoopEventState
import com.velvaren.syvazo.hadoop.uploader.HadoopOneTimeUploader
import com.velvaren.syvazo.remoteconfig.RemoteConfigDataHolder
import com.velvaren.syvazo.storage.empikanalytics.HadoopEventsDao
import io.reactivex.Completable
import timber.log.Timber

class CheckHadoopUploadThreshold(
    private val dao: HadoopEventsDao,
    private val remoteConfig: RemoteConfigDataHolder,
    private val uploader: HadoopOneTimeUploader
) {

    operator fun invoke(): Completable {
        return dao
            .getRawEntitiesByState(HadoopEventState.READY_TO_UPLOAD)
            .map { it.size }
            .filter { it >= remoteConfig.getHadoopUploadThreshold() }
            .flatMapCompletable { triggerUpload(it) }
            .onErrorComplete()
    }

    private fun triggerUpload(eventsCount: Int): Completable {
        Timber.v("Hadoop: Threshold exceeded - $eventsCount events, triggering early upload.")
        return Completable.fromAction {
            uploader.enqueueUpload()
        }
    }
}
