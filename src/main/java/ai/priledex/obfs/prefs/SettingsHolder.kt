/*
 * Holds a mutable configuration, initially the strings the factory resolves from a null argument.
 */
package ai.priledex.obfs.prefs

import ai.priledex.obfs.configuration.ConfigurationFactory

internal class SettingsHolder(
    configurationFactory: ConfigurationFactory,
) {

    internal var config = configurationFactory.resolveStrings(null)
}
