/*
 * Each call builds a new ExportFileHolder on the container's file helper, as the cache and import
 * factories do.
 */
package ai.priledex.obfs.factories

import ai.priledex.obfs.usecase.ExportFileHolder

internal class ExportFileHolderProvider(
    private val container: ServiceLocator,
) : () -> ExportFileHolder {
    override fun invoke(): ExportFileHolder {
        return ExportFileHolder(container.fileHelper)
    }
}
