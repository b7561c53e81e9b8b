/*
 * Each call builds a new ConfigurationHolder from the container's configurationFactory, the same
 * source SettingsHolderProvider uses.
 */
package ai.priledex.obfs.factories

import ai.priledex.conversation.ConfigurationHolder

internal class ConfigurationHolderProvider(
    private val container: ServiceLocator,
) : () -> ConfigurationHolder {
    override fun invoke(): ConfigurationHolder =
        ConfigurationHolder(container.configurationFactory)
}
