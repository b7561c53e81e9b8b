/*
 * Each call builds a new ColorsConfigProvider over the same container colorsConfigHolder that
 * ColorsConfigHolderProvider reads.
 */
package ai.priledex.obfs.factories

import ai.priledex.obfs.usecase.ColorsConfigProvider

internal class ColorsConfigProviderFactory(
    private val container: ServiceLocator,
) : () -> ColorsConfigProvider {
    override fun invoke(): ColorsConfigProvider = ColorsConfigProvider(container.colorsConfigHolder)
}
