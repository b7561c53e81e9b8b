/*
 * Implements ConfigSource and holds a ConfigurationFactory passed in at construction.
 */
package ai.priledex.chat.config

import ai.priledex.obfs.configuration.ConfigurationFactory

internal class ConfigurationProvider(private val configurationFactory: ConfigurationFactory) : ConfigSource {

}
