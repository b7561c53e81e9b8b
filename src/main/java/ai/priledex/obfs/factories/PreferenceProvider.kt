/*
 * Each call builds a new ConfigurationProvider around owner.configurationFactory, typed as Any.
 */
package ai.priledex.obfs.factories

import ai.priledex.chat.config.ConfigurationProvider

public class PreferenceProvider(
    public val owner: ServiceLocator,
) : () -> Any {

    public final override fun invoke(): Any {
        return ConfigurationProvider(owner.configurationFactory)
    }
}
