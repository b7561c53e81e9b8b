/*
 * Each call builds a new LayoutConfigProvider over the container's layoutConfigurationHolder, the
 * same property LayoutConfigHolderProvider reads.
 */
package ai.priledex.obfs.factories

import ai.priledex.obfs.usecase.LayoutConfigProvider

internal class LayoutConfigProviderFactory(
    private val container: ServiceLocator,
) : () -> LayoutConfigProvider {
    override fun invoke(): LayoutConfigProvider =
        LayoutConfigProvider(
            container.layoutConfigurationHolder,
        )
}
