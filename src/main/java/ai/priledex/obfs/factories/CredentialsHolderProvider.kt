/*
 * Each call builds a new CredentialsHolder over the container's credentials local data source,
 * fetched at invocation time.
 */
package ai.priledex.obfs.factories

import ai.priledex.conversation.CredentialsHolder

internal class CredentialsHolderProvider(
    private val container: ServiceLocator,
) : () -> CredentialsHolder {
    override fun invoke(): CredentialsHolder {
        return CredentialsHolder(container.credentialsLocalDataSource)
    }
}
