/*
 * Holds the conversation package's ColorsConfigHolder, imported as ColorsConfigurationRepository,
 * and adds no behavior.
 */
package ai.priledex.obfs.usecase

import ai.priledex.conversation.ColorsConfigHolder as ColorsConfigurationRepository

internal class ColorsConfigHolder(
    val colorsConfigurationRepository: ColorsConfigurationRepository,
)
