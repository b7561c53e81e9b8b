/*
 * Creates a new CredentialStore from the locator's context every time it is invoked.
 */
package ai.priledex.obfs.factories

import ai.priledex.obfs.prefs.CredentialStore

internal class ContextProviderFactory(
    private val container: ServiceLocator,
) : () -> CredentialStore {
    override fun invoke(): CredentialStore {
        return CredentialStore(container.context)
    }
}
