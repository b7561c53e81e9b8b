/*
 * Fetches the download manager from the controller's context on each call, without caching it.
 */
package ai.priledex.chat.callbacks

import ai.priledex.flow.getDownloadManager

internal class DownloadManagerProvider(
    private val manager: DownloadController,
) {
    operator fun invoke() = manager.context.getDownloadManager()
}
