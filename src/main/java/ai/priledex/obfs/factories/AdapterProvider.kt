/*
 * Each call builds a new StringsConfigHolder from the container's settings holder, read at call
 * time.
 */
package ai.priledex.obfs.factories

import ai.priledex.conversation.StringsConfigHolder

internal class AdapterProvider(
    private val container: ServiceLocator,
) : () -> StringsConfigHolder {
    override fun invoke(): StringsConfigHolder = StringsConfigHolder(container.settingsHolder)
}
