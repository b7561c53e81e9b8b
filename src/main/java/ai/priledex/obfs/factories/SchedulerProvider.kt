/*
 * Each invocation wraps owner.permissionProbe in a new PermissionsProvider, returned typed as Any.
 */
package ai.priledex.obfs.factories

import ai.priledex.obfs.usecase.PermissionsProvider

public class SchedulerProvider(
    public val owner: ServiceLocator,
) : () -> Any {

    public final override fun invoke(): Any {
        return PermissionsProvider(owner.permissionProbe)
    }
}
