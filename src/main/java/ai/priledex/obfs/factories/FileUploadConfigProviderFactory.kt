/*
 * Each call builds a new FileUploadConfigProvider over the container's
 * fileUploadConfigurationHolder, read when the function is invoked.
 */
package ai.priledex.obfs.factories

import ai.priledex.obfs.usecase.FileUploadConfigProvider

internal class FileUploadConfigProviderFactory(
    private val container: ServiceLocator,
) : () -> FileUploadConfigProvider {
    override fun invoke():
        FileUploadConfigProvider = FileUploadConfigProvider(container.fileUploadConfigurationHolder)
}
