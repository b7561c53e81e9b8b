package ai.priledex.obfs.usecase

import ai.priledex.conversation.StringsConfigHolder as StringsConfigurationRepository

/**
 * Holds a single StringsConfigurationRepository and adds no behaviour of its own.
 */
internal class StringsConfigHolder(
    val stringsConfigurationRepository: StringsConfigurationRepository,
)
