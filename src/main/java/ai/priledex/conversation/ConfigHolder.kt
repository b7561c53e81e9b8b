package ai.priledex.conversation

import ai.priledex.obfs.prefs.ConfigurationLocalDataSource

/**
 * Class responsible for fetching the source of truth of UI configuration from local
 */
internal class ConfigHolder(
    val configurationLocalDataSource: ConfigurationLocalDataSource,
) {
    fun getConfiguration() = configurationLocalDataSource.getConfiguration()

}
