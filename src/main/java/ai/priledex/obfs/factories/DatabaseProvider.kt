/*
 * Each invocation returns a new StoragePermissionChecker built on owner.context and typed only as
 * Any.
 */
package ai.priledex.obfs.factories

import ai.priledex.obfs.network.StoragePermissionChecker

public class DatabaseProvider(
    public val owner: ServiceLocator,
) : () -> Any {

    public final override fun invoke(): Any {
        return StoragePermissionChecker(owner.context)
    }
}
