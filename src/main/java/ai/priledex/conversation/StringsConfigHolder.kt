package ai.priledex.conversation

import ai.priledex.obfs.model.StringsConfiguration
import ai.priledex.obfs.prefs.SettingsHolder

/**
 * Class responsible for fetching the source of truth of strings configuration from local
 */
internal class StringsConfigHolder(
    private val stringsConfigurationLocalDataSource: SettingsHolder,
) {
    fun getStrings(): StringsConfiguration = stringsConfigurationLocalDataSource.config
}
