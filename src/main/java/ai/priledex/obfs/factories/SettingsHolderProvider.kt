/*
 * Each call builds a new SettingsHolder from the container's configurationFactory, read at call
 * time.
 */
package ai.priledex.obfs.factories

import ai.priledex.obfs.prefs.SettingsHolder

internal class SettingsHolderProvider(
    private val container: ServiceLocator,
) : () -> SettingsHolder {
    override fun invoke(): SettingsHolder =
        SettingsHolder(container.configurationFactory)
}
