/*
 * Each call builds a new StringsRepository from the container's stringsConfigHolderUseCase, looked
 * up when the function runs.
 */
package ai.priledex.obfs.factories

import ai.priledex.obfs.config.StringsRepository

internal class StringsRepositoryProvider(
    private val container: ServiceLocator,
) : () -> StringsRepository {
    override fun invoke(): StringsRepository {
        return StringsRepository(container.stringsConfigHolderUseCase)
    }
}
