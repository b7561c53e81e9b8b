/*
 * Each call creates a new CacheFileHolder wrapping the container's file helper, fetched when
 * invoked.
 */
package ai.priledex.obfs.factories

import ai.priledex.obfs.usecase.CacheFileHolder

internal class CacheFileHolderProvider(
    private val container: ServiceLocator,
) : () -> CacheFileHolder {
    override fun invoke(): CacheFileHolder {
        return CacheFileHolder(container.fileHelper)
    }
}
