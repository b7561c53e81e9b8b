package ai.priledex.obfs.usecase

import ai.priledex.conversation.StringsConfigHolder

/**
 * Public type; the strings holder is readable only inside this module.
 */
class StringsConfigProvider(internal val stringsConfigurationRepository: StringsConfigHolder)
