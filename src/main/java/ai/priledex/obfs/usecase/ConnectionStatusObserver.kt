/*
 * A public class built from a NetworkStatus. It declares no members of its own.
 */
package ai.priledex.obfs.usecase

import ai.priledex.obfs.status.NetworkStatus

class ConnectionStatusObserver(internetConnectionStatusChecker: NetworkStatus)
