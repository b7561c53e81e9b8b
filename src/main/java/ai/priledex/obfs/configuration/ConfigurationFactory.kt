package ai.priledex.obfs.configuration

import ai.priledex.PriledexColors
import ai.priledex.PriledexFileUploadConfiguration
import ai.priledex.PriledexStrings
import ai.priledex.obfs.model.ColorsConfiguration
import ai.priledex.obfs.model.FileUploadConfiguration
import ai.priledex.obfs.model.StringsConfiguration

/**
 * Turns what the app sets (or null) into the full configuration that the chat screen uses,
 * filling each missing value with the SDK's default.
 */
internal interface ConfigurationFactory {
    fun resolveStrings(strings: PriledexStrings?): StringsConfiguration

    fun resolveColors(colors: PriledexColors?): ColorsConfiguration

    fun resolveFileUploadConfiguration(configuration: PriledexFileUploadConfiguration?): FileUploadConfiguration
}
