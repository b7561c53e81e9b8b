/*
 * Each call wraps owner.networkStatus in a new ConnectionStatusProvider, typed as Any.
 */
package ai.priledex.obfs.factories

import ai.priledex.obfs.usecase.ConnectionStatusProvider

public class TrackerProvider(
    public val owner: ServiceLocator,
) : () -> Any {

    public final override fun invoke(): Any {
        return ConnectionStatusProvider(owner.networkStatus)
    }
}
