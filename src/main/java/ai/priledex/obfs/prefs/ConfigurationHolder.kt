/*
 * Holds a mutable configuration, initially the colors the factory resolves from a null argument.
 */
package ai.priledex.obfs.prefs

import ai.priledex.obfs.configuration.ConfigurationFactory

internal class ConfigurationHolder(
    configurationFactory: ConfigurationFactory,
) {

    internal var config = configurationFactory.resolveColors(null)
}
