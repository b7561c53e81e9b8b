/*
 * Each call builds a new ImportFileHolder on the container's file helper, read at invocation time.
 */
package ai.priledex.obfs.factories

import ai.priledex.obfs.usecase.ImportFileHolder

internal class ImportFileHolderProvider(
    private val container: ServiceLocator,
) : () -> ImportFileHolder {
    override fun invoke(): ImportFileHolder {
        return ImportFileHolder(container.fileHelper)
    }
}
