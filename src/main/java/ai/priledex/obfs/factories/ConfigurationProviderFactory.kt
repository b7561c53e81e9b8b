/*
 * Each call builds a new ConfigurationProvider around the container's configHolder, looked up when
 * the function is invoked.
 */
package ai.priledex.obfs.factories

import ai.priledex.obfs.usecase.ConfigurationProvider

internal class ConfigurationProviderFactory(
    private val container: ServiceLocator,
) : () -> ConfigurationProvider {
    override fun invoke(): ConfigurationProvider {
        return ConfigurationProvider(container.configHolder)
    }
}
