/*
 * Each call builds a new BearerAuthInterceptor from owner.sessionDataProvider, returned typed as
 * Any.
 */
package ai.priledex.obfs.factories

import ai.priledex.obfs.auth.BearerAuthInterceptor

public class TransportProvider(
    public val owner: ServiceLocator,
) : () -> Any {

    public final override fun invoke(): Any {
        return BearerAuthInterceptor(owner.sessionDataProvider)
    }
}
