/*
 * Collector that turns each received tick into a status query for its download id and forwards the
 * result downstream, one query per tick.
 */
package ai.priledex.chat.callbacks

import ai.priledex.obfs.upload.DownloadStatus
import kotlinx.coroutines.flow.FlowCollector

internal class ProgressMapCollector(
    private val downstream: FlowCollector<DownloadStatus>,
    private val downloadId: Long,
    private val manager: DownloadController,
) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        val downloadStatus = manager.queryStatus(downloadId)
        downstream.emit(downloadStatus)
    }
}
