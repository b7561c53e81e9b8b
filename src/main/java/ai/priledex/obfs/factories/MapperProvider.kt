/*
 * Each call builds a DefaultsResolver from owner.contextProvider and then owner.contextSource.
 */
package ai.priledex.obfs.factories

import ai.priledex.obfs.defaults.DefaultsResolver

public class MapperProvider(
    public val owner: ServiceLocator,
) : () -> Any {

    public final override fun invoke(): Any {
        return DefaultsResolver(owner.contextProvider,
            owner.contextSource
        )
    }
}
