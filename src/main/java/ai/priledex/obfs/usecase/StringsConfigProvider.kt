/*
 * Exposes a StringsConfigHolder to code in this module through a property.
 */
package ai.priledex.obfs.usecase

import ai.priledex.conversation.StringsConfigHolder

internal class StringsConfigProvider(internal val stringsConfigurationRepository: StringsConfigHolder)
