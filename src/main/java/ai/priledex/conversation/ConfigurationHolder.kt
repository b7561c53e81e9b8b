/*
 * Holds the file upload configuration, first resolved from the factory's defaults with a null
 * argument; the factory must also be a DefaultsResolver or construction throws. @Volatile makes
 * reassignments visible across threads.
 */
package ai.priledex.conversation

import ai.priledex.obfs.configuration.ConfigurationFactory
import ai.priledex.obfs.defaults.DefaultsResolver
import ai.priledex.obfs.model.FileUploadConfiguration
import kotlin.jvm.Volatile

internal class ConfigurationHolder(configurationFactory: ConfigurationFactory) {

    @Volatile
    var configuration: FileUploadConfiguration =
        (configurationFactory as DefaultsResolver).resolveFileUploadConfiguration(null)

}
