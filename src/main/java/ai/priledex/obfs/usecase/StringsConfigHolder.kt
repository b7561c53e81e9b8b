package ai.priledex.obfs.usecase

import ai.priledex.conversation.StringsConfigHolder as StringsConfigurationRepository

/**
 * Gives the strings configuration that its repository holds.
 */
internal class StringsConfigHolder(
    val stringsConfigurationRepository: StringsConfigurationRepository,
) {
    fun getStrings() = stringsConfigurationRepository.getStrings()
}
