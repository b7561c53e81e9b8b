/*
 * Exposes a ColorsConfigHolder to other code in this module through a property.
 */
package ai.priledex.obfs.usecase

import ai.priledex.conversation.ColorsConfigHolder

internal class ColorsConfigProvider(
    internal val colorsConfigurationRepository: ColorsConfigHolder,
)
