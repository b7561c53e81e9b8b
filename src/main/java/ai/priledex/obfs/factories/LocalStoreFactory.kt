package ai.priledex.obfs.factories

import ai.priledex.obfs.usecase.FileHelperHolder2

/**
 * Each call builds a new FileHelperHolder2 bound to the container's context.
 */
internal class LocalStoreFactory(private val container: ServiceLocator) :
    () -> FileHelperHolder2 {
    override fun invoke(): FileHelperHolder2 {
        return FileHelperHolder2(
            container.fileHelper,
        )
    }
}
