/*
 * Splits events into chunks by the sizeOf of their UTF-8 JSON payload, then for each chunk first
 * writes it back in UPLOADING state and only then sends it through UploadEvents. An error in any
 * chunk's write or upload fails the whole Completable.
 */
package com.velvaren.syvazo.hadoop.uploader.usecase

import com.velvaren.syvazo.common.extension.sizeOf
import com.velvaren.syvazo.domain.empikanalytics.HadoopEventState
import com.velvaren.syvazo.domain.empikanalytics.LocalHadoopEvent
import com.velvaren.syvazo.storage.empikanalytics.HadoopEventsDao
import io.reactivex.Completable
import io.reactivex.Observable

/**
 * Uploads events to hadoop in chunks limited by size.
 * Each chunk is marked as uploading before it is sent.
 */
internal class UploadChunkedEvents(
    private val dao: HadoopEventsDao,
    private val uploadEvents: UploadEvents
) {
    fun uploadAll(events: List<LocalHadoopEvent>): Completable =
        Observable.fromIterable(chunkByBytes(events))
            .flatMapCompletable { chunk ->
                // Don't change this order.
                markUploading(chunk)
                    .andThen(uploadEvents.uploadEvents(chunk))
            }

    private fun markUploading(events: List<LocalHadoopEvent>): Completable =
        dao.insertEvents(events.withState(HadoopEventState.UPLOADING))

    /**
     * Starts a new chunk once adding the next event would reach the size limit.
     */
    private fun chunkByBytes(events: List<LocalHadoopEvent>): List<List<LocalHadoopEvent>> {
        val chunks = mutableListOf<List<LocalHadoopEvent>>()

        var currentChunk = mutableListOf<LocalHadoopEvent>()
        var currentSize = 0.0

        events.forEach { event ->
            val eventSize = event.jsonPayload.toByteArray(Charsets.UTF_8).sizeOf()

            // The non-empty check lets one oversized event form its own chunk; e.g. sizes 200,
            // 200, 100 give [[200, 200], [100]], since 400 + 100 reaches 450.
            if (currentSize + eventSize >= NORMAL_UPLOAD_SIZE_KB && currentChunk.isNotEmpty()) {
                chunks.add(currentChunk)
                currentChunk = mutableListOf()
                currentSize = 0.0
            }

            currentChunk.add(event)
            currentSize += eventSize
        }
        // Flushes the last partial chunk; empty input yields no chunks, so uploadAll completes
        // without sending anything.
        if (currentChunk.isNotEmpty()) {
            chunks.add(currentChunk)
        }

        return chunks
    }

    private fun List<LocalHadoopEvent>.withState(state: HadoopEventState): List<LocalHadoopEvent> {
        return this.map { event ->
            event.copy(state = state)
        }
    }

    companion object {
        private const val NORMAL_UPLOAD_SIZE_KB = 450.0
    }
}
