/*
 * Each call wraps the container's colorsConfigHolder in a new ColorsConfigHolder from the usecase
 * package.
 */
package ai.priledex.obfs.factories

import ai.priledex.obfs.usecase.ColorsConfigHolder

internal class ColorsConfigHolderProvider(
    private val container: ServiceLocator,
) : () -> ColorsConfigHolder {
    override fun invoke(): ColorsConfigHolder =
        ColorsConfigHolder(container.colorsConfigHolder)
}
