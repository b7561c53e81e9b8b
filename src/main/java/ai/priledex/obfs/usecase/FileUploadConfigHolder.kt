/*
 * Holds a ConfigurationHolder as fileUploadConfigurationRepository and adds no behavior.
 */
package ai.priledex.obfs.usecase

import ai.priledex.conversation.ConfigurationHolder

internal class FileUploadConfigHolder(
    val fileUploadConfigurationRepository: ConfigurationHolder,
)
