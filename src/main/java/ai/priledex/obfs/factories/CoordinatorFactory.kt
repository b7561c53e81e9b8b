/*
 * Builds a new SessionTimeoutManager per call from the locator's logout coordinator, credentials
 * local data source and dispatchers.
 */
package ai.priledex.obfs.factories

import ai.priledex.chat.callbacks.SessionTimeoutManager

internal class CoordinatorFactory(private val container: ServiceLocator) :
    () -> SessionTimeoutManager {
    override fun invoke(): SessionTimeoutManager {
        val dispatchers = container.dispatchers
        return SessionTimeoutManager(
            container.logoutCoordinator,
            container.credentialsLocalDataSource,
            dispatchers,
        )
    }
}
