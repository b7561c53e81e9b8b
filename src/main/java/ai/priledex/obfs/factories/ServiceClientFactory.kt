/*
 * Creates a new ConfigHolder on each call, passing the locator's configuration local data source
 * by name.
 */
package ai.priledex.obfs.factories

import ai.priledex.conversation.ConfigHolder

internal class ServiceClientFactory(private val container: ServiceLocator) :
    () -> ConfigHolder {
    override fun invoke(): ConfigHolder {
        return ConfigHolder(
            configurationLocalDataSource = container.configurationLocalDataSource,
        )
    }
}
