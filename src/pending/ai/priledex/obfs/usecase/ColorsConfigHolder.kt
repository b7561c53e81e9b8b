package ai.priledex.obfs.usecase

import ai.priledex.obfs.repository.ColorsConfigurationRepository

/**
 * Holds a single ColorsConfigurationRepository and adds no behaviour of its own.
 */
internal class ColorsConfigHolder(
    val colorsConfigurationRepository: ColorsConfigurationRepository,
)
