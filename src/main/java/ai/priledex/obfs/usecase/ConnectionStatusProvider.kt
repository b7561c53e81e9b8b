/*
 * A public class that holds a NetworkStatus in a private property.
 */
package ai.priledex.obfs.usecase

import ai.priledex.obfs.status.NetworkStatus

class ConnectionStatusProvider(
    private val internetConnectionStatusChecker: NetworkStatus,
)
