/*
 * Each invocation wraps owner.configurationFactory in a new ConfigurationHolder, returned typed as
 * Any.
 */
package ai.priledex.obfs.factories

import ai.priledex.obfs.prefs.ConfigurationHolder

public class CacheProvider2(
    public val owner: ServiceLocator,
) : () -> Any {

    public final override fun invoke(): Any {
        return ConfigurationHolder(owner.configurationFactory)
    }
}
