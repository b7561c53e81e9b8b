/*
 * Each call wraps the container's fileUploadConfigurationHolder in a new FileUploadConfigHolder;
 * FileUploadConfigProviderFactory reads the same property.
 */
package ai.priledex.obfs.factories

import ai.priledex.obfs.usecase.FileUploadConfigHolder

internal class FileUploadConfigHolderProvider(
    private val container: ServiceLocator,
) : () -> FileUploadConfigHolder {
    override fun invoke(): FileUploadConfigHolder = FileUploadConfigHolder(
        container.fileUploadConfigurationHolder,
        )
}
