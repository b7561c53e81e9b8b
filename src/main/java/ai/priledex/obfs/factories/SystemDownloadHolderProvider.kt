/*
 * Each call builds a new SystemDownloadHolder from the container's system download manager; the
 * container property here is public.
 */
package ai.priledex.obfs.factories

import ai.priledex.obfs.usecase.SystemDownloadHolder

internal class SystemDownloadHolderProvider(
    val container: ServiceLocator,
) : () -> SystemDownloadHolder {
    override fun invoke(): SystemDownloadHolder {
        return SystemDownloadHolder(container.systemDownloadManager)
    }
}
