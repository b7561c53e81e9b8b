/*
 * Exposes a ConfigurationHolder to code in this module through a wrapping property.
 */
package ai.priledex.obfs.usecase

import ai.priledex.conversation.ConfigurationHolder

internal class FileUploadConfigProvider(
    internal val fileUploadConfigurationRepository: ConfigurationHolder,
)
