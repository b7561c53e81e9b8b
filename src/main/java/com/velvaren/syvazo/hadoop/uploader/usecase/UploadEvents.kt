/*
 * Maps local events to API events, dropping those the mapper returns null for, and sends the rest
 * in one network call.
 */
package com.velvaren.syvazo.hadoop.uploader.usecase

import com.velvaren.syvazo.domain.empikanalytics.LocalHadoopEvent
import com.velvaren.syvazo.hadoop.uploader.HadoopEventApiMapper
import com.velvaren.syvazo.hadoop.uploader.toUploadEvents
import com.velvaren.syvazo.network.Network
import io.reactivex.Completable

internal class UploadEvents(
    private val mapper: HadoopEventApiMapper,
    private val network: Network
) {

    fun uploadEvents(events: List<LocalHadoopEvent>): Completable {
        val apiEvents = events.mapNotNull(mapper::toApiEvent)
        val uploadEvents = apiEvents.toUploadEvents()

        // If every event was dropped, no request is made and the Completable completes, which
        // callers treat as a successful upload.
        return when (apiEvents.isNotEmpty()) {
            true -> network.uploadAnalyticsEvents(uploadEvents)
            false -> Completable.complete()
        }
    }
}
