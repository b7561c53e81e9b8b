package ai.priledex.conversation

import ai.priledex.obfs.model.ColorsConfiguration
import ai.priledex.obfs.prefs.ConfigurationHolder

/**
 * Class responsible for fetching the source of truth of color configuration from local
 */
internal class ColorsConfigHolder(
    private val colorsConfigurationLocalDataSource: ConfigurationHolder,
) {
    fun getColors(): ColorsConfiguration = colorsConfigurationLocalDataSource.config
}
