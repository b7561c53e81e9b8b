/*
 * Each call wraps the container's layoutConfigurationHolder in a new LayoutConfigHolder from the
 * usecase package.
 */
package ai.priledex.obfs.factories

import ai.priledex.obfs.usecase.LayoutConfigHolder

internal class LayoutConfigHolderProvider(
    private val container: ServiceLocator,
) : () -> LayoutConfigHolder {
    override fun invoke(): LayoutConfigHolder =
        LayoutConfigHolder(container.layoutConfigurationHolder)
}
