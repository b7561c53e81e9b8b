/*
 * Each call builds a new FileUploader from the container's OkHttp client, configuration local data
 * source and chat URL provider, in that order.
 */
package ai.priledex.obfs.factories

import ai.priledex.obfs.upload2.FileUploader

internal class ClientProvider(
    private val container: ServiceLocator,
) : () -> FileUploader {
    override fun invoke(): FileUploader {
        return FileUploader(
            container.okHttpClient,
            container.configurationLocalDataSource,
            container.chatUrlProvider,
        )
    }
}
