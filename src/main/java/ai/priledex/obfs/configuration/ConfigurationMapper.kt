package ai.priledex.obfs.configuration

import ai.priledex.PriledexColors
import ai.priledex.PriledexStrings
import ai.priledex.obfs.model.ColorsConfiguration
import ai.priledex.obfs.model.StringsConfiguration

/**
 * Maps the colours and strings that the app sets to the chat screen's configurations; the
 * factory fills what the app leaves unset with the SDK's defaults.
 */
internal class ConfigurationMapper(private val factory: ConfigurationFactory) {
    fun mapColors(colors: PriledexColors): ColorsConfiguration = factory.resolveColors(colors)

    fun mapStrings(strings: PriledexStrings): StringsConfiguration = factory.resolveStrings(strings)
}
