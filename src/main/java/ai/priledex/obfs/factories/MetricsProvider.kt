/*
 * Each call builds a new ContentFileHandler around the container's context, read when the function
 * is invoked.
 */
package ai.priledex.obfs.factories

import ai.priledex.obfs.content.ContentFileHandler

internal class MetricsProvider(
    private val container: ServiceLocator,
) : () -> ContentFileHandler {
    override fun invoke(): ContentFileHandler {
        return ContentFileHandler(container.context)
    }
}
