package ai.priledex.obfs.factories

import ai.priledex.obfs.usecase.CreateTempFileUseCase

/**
 * Each call builds a new CreateTempFileUseCase bound to the container's context.
 */
internal class LocalStoreFactory(private val container: ServiceLocator) :
    () -> CreateTempFileUseCase {
    override fun invoke(): CreateTempFileUseCase {
        return CreateTempFileUseCase(
            container.fileHelper,
        )
    }
}
