package ai.priledex.obfs.usecase

import ai.priledex.obfs.checker.NetworkStatus

/**
 * Public type keeping its NetworkStatus checker private to this class.
 */
class ConnectionStatusProvider(
    private val internetConnectionStatusChecker: NetworkStatus,
)
