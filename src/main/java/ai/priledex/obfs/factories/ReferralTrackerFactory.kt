/*
 * Constructs a fresh SessionManager per call from the locator's config holder, credentials holder
 * and unauthenticated remote sources.
 */
package ai.priledex.obfs.factories

import ai.priledex.network.apollo.SessionManager

internal class ReferralTrackerFactory(private val container: ServiceLocator) :
    () -> SessionManager {
    override fun invoke(): SessionManager {
        return SessionManager(
            container.configHolder,
            container.credentialsHolder,
            container.unauthenticatedRemoteSources,
        )
    }
}
