package ai.priledex.obfs.prefs

import ai.priledex.obfs.model.Configuration

/**
 * Keeps the configuration that the app last set, for as long as the process lives.
 */
internal class ConfigurationLocalDataSource {
    @Volatile
    private var configuration: Configuration? = null

    fun getConfiguration(): Configuration? = configuration

    fun saveConfiguration(configuration: Configuration) {
        this.configuration = configuration
    }
}
