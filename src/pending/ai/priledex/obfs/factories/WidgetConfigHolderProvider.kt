/*
 * Each call builds a new WidgetConfigHolder from the container's remoteSources; the container
 * property here is public.
 */
package ai.priledex.obfs.factories

import ai.priledex.obfs.usecase.WidgetConfigHolder

internal class WidgetConfigHolderProvider(
    val container: ServiceLocator,
) : () -> WidgetConfigHolder {
    override fun invoke(): WidgetConfigHolder = WidgetConfigHolder(
        container.remoteSources,
        )
}
