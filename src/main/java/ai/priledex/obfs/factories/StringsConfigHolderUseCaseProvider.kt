/*
 * Each call builds the usecase-package StringsConfigHolder from the container's
 * stringsConfigHolder; it is aliased because a second StringsConfigHolder exists in the
 * conversation package.
 */
package ai.priledex.obfs.factories

import ai.priledex.obfs.usecase.StringsConfigHolder as StringsConfigHolderUseCase

internal class StringsConfigHolderUseCaseProvider(
    private val container: ServiceLocator,
) : () -> StringsConfigHolderUseCase {
    override fun invoke(): StringsConfigHolderUseCase =
        StringsConfigHolderUseCase(container.stringsConfigHolder)
}
