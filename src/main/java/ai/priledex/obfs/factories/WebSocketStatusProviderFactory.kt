/*
 * Each call builds a new WebSocketStatusProvider from the container's apolloFlowHub, read when the
 * function is invoked, not at construction.
 */
package ai.priledex.obfs.factories

import ai.priledex.obfs.usecase.WebSocketStatusProvider

internal class WebSocketStatusProviderFactory(
    private val container: ServiceLocator,
) : () -> WebSocketStatusProvider {
    override fun invoke(): WebSocketStatusProvider {
        return WebSocketStatusProvider(
            container.apolloFlowHub,
        )
    }
}
