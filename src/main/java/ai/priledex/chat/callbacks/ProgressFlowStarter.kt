/*
 * Builds an endless flow of download statuses: a ticker whose every tick is turned into a status
 * query, running on the controller's IO dispatcher.
 */
package ai.priledex.chat.callbacks

import ai.priledex.obfs.upload.DownloadStatus
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal class ProgressFlowStarter(
    private val manager: DownloadController,
    private val downloadId: Long,
) {
    // Polls the download status once per second
    operator fun invoke(): Flow<DownloadStatus> = flow {
        while (true) {
            emit(Unit)
            delay(1000L)
        }
    }.let { ticks ->
        flow<DownloadStatus> {
            // Each tick triggers one query; the flow only ends when its collector is cancelled.
            ticks.collect(ProgressMapCollector(this, downloadId, manager))
        }
    }.flowOn(manager.dispatchers.io)
}
