package ai.priledex.obfs.usecase

import ai.priledex.obfs.repository.StringsConfigurationRepository

/**
 * Holds a single StringsConfigurationRepository and adds no behaviour of its own.
 */
internal class StringsConfigHolder(
    val stringsConfigurationRepository: StringsConfigurationRepository,
)
