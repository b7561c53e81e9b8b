/*
 * Holds SessionCredentials so that a later invocation passes them to the coordinator's session
 * data provider.
 */
package ai.priledex.obfs.usecase

import ai.priledex.obfs.model.SessionCredentials

internal class SessionResetCleanupLambda(
    private val coordinator: SessionResetCoordinator,
    private val action: SessionCredentials,
) {
    suspend operator fun invoke() {
        coordinator.sessionDataProvider.handleEvent(action)
    }
}
