/*
 * Each call builds a new StringsConfigProvider over the container's stringsConfigHolder, read at
 * the time of the call.
 */
package ai.priledex.obfs.factories

import ai.priledex.obfs.usecase.StringsConfigProvider

internal class StringsConfigProviderFactory(
    private val container: ServiceLocator,
) : () -> StringsConfigProvider {
    override fun invoke(): StringsConfigProvider =
        StringsConfigProvider(container.stringsConfigHolder)
}
