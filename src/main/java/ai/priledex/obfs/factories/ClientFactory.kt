/*
 * Builds a fresh ConfigurationLocalDataSource with no arguments each time it is invoked.
 */
package ai.priledex.obfs.factories

import ai.priledex.obfs.prefs.ConfigurationLocalDataSource

internal object ClientFactory : () -> ConfigurationLocalDataSource {
    override fun invoke(): ConfigurationLocalDataSource {
        return ConfigurationLocalDataSource()
    }
}
