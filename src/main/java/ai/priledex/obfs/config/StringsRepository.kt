/*
 * Gives access to the strings configuration by passing straight through to its holder.
 */
package ai.priledex.obfs.config

import ai.priledex.obfs.model.StringsConfiguration
import ai.priledex.obfs.usecase.StringsConfigHolder

internal class StringsRepository(
    private val useCase: StringsConfigHolder,
) {

    /**
     * Nothing is cached here; each call reaches the holder.
     */
    fun getStrings(): StringsConfiguration = useCase.getStrings()
}
