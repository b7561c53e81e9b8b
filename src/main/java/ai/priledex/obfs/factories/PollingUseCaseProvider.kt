/*
 * Each call builds a new PollingUseCase from the container's session data provider, dispatchers
 * and chat repository, passed in that order.
 */
package ai.priledex.obfs.factories

import ai.priledex.obfs.usecase.PollingUseCase

internal class PollingUseCaseProvider(
    private val container: ServiceLocator,
) : () -> PollingUseCase {
    override fun invoke(): PollingUseCase {
        return PollingUseCase(
            container.sessionDataProvider,
            container.dispatchers,
            container.chatRepository,
        )
    }
}
