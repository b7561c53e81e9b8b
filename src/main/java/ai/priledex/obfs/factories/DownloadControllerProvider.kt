/*
 * Each call builds a new DownloadController from the container's context, permission probe,
 * network status and dispatchers, plus the value read from stringsRepository at call time.
 */
package ai.priledex.obfs.factories

import ai.priledex.chat.callbacks.DownloadController

internal class DownloadControllerProvider(
    private val container: ServiceLocator,
) : () -> DownloadController {
    override fun invoke(): DownloadController =
        DownloadController(
            container.context,
            container.permissionProbe,
            container.stringsRepository.value,
            container.networkStatus,
            container.dispatchers,
        )
}
