/*
 * Each call builds a new AccessTokenQueryInterceptor from the container's session data provider,
 * read when invoked.
 */
package ai.priledex.obfs.factories

import ai.priledex.obfs.auth.AccessTokenQueryInterceptor

internal class DispatcherProvider(
    private val container: ServiceLocator,
) : () -> AccessTokenQueryInterceptor {
    override fun invoke() = AccessTokenQueryInterceptor(container.sessionDataProvider)
}
