package com.velvaren.syvazo.hadoop.uploader.usecase

import com.velvaren.syvazo.platformanalytics.ErrorAnalytics
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

/**
 * The entire logic for uploading events to hadoop.
 */
internal class UploadHadoopEvents(
    private val deleteUploadedEvents: DeleteUploadedEvents,
    private val errorAnalytics: ErrorAnalytics,
    private val findUploadingEvents: FindUploadingEvents,
    private val markFailedEvents: MarkFailedEvents,
    private val prepareEventsForUpload: PrepareEventsForUpload,
    private val retryFailedEvents: RetryFailedEvents,
    private val uploadChunkedEvents: UploadChunkedEvents
) {
    /**
     * Uploads pending events, then deletes the uploaded ones and retries failed ones.
     * On error, the events still in uploading state are marked as failed.
     */
    fun uploadPendingEvents(): Completable =
        prepareEventsForUpload
            .prepareEventsForUpload()
            .filter { it.isNotEmpty() }
            .flatMapCompletable { events ->
                uploadChunkedEvents
                    .uploadAll(events)
                    .andThen(deleteUploadedEvents.deleteUploaded())
                    .andThen(retryFailedEvents.retryFailed())
            }
            .onErrorResumeNext { throwable ->
                errorAnalytics.logError(throwable)
                // Errors from preparing, uploading, deleting or retrying all end here. Rows still
                // uploading become failed, and the error itself is not passed on.
                handleFailedUpload()
            }
            .subscribeOn(Schedulers.io())

    /**
     * Chunks sent before a later chunk failed are still marked uploading. They become failed too
     * and are resent by the next retry.
     */
    private fun handleFailedUpload(): Completable =
        findUploadingEvents
            .get()
            .flatMapCompletable(markFailedEvents::invoke)
            .onErrorComplete()
}
