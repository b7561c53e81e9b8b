/*
 * Each call builds a new ConnectionStatusObserver on the container's networkStatus, which is also
 * passed to DownloadController and SubscriptionManagerImpl.
 */
package ai.priledex.obfs.factories

import ai.priledex.obfs.usecase.ConnectionStatusObserver

internal class ConnectionStatusObserverProvider(
    private val container: ServiceLocator,
) : () -> ConnectionStatusObserver {
    override fun invoke(): ConnectionStatusObserver =
        ConnectionStatusObserver(container.networkStatus)
}
