/*
 * Fetches the widget configuration through the authenticated client and maps it to the app's
 * WidgetConfig, reducing the server's status to either active or out of order.
 */
package ai.priledex.conversation

import ai.priledex.graphql.schema.Status2
import ai.priledex.messaging.operations.WidgetConfigQuery
import ai.priledex.obfs.model.ConnectionStatus
import ai.priledex.obfs.model.WidgetConfig

internal class WidgetConfigFetcher(
    private val sources: RemoteSources,
) {
    suspend fun fetch(): WidgetConfig {
        val query = WidgetConfigQuery()
        return executeQuery(
            sources.authenticatedApolloClientProvider.getClient(),
            query,
        ).widgetConfig?.run {
            // A null widgetConfig in the response skips this block and throws
            // IllegalStateException through the error() below.
            WidgetConfig(
                whitelabel = whitelabel,
                status = when (status) {
                    Status2.on -> ConnectionStatus.ACTIVE
                    Status2.out_of_order -> ConnectionStatus.OUT_OF_ORDER
                    Status2.on_handover -> ConnectionStatus.ACTIVE
                    // A status this client does not know is taken as out of order.
                    Status2.UNKNOWN__ -> ConnectionStatus.OUT_OF_ORDER
                }
            )
        } ?: error("widget config not present in WidgetConfigQuery.Data")
    }
}
