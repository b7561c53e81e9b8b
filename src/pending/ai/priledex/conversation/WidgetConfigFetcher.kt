package ai.priledex.conversation

import ai.priledex.messaging.operations.WidgetConfigQuery
import ai.priledex.obfs.model.ConnectionStatus
import ai.priledex.obfs.model.WidgetConfig

internal class WidgetConfigFetcher(
    private val sources: RemoteSources,
) {
    suspend fun fetch(): WidgetConfig {
        val query = WidgetConfigQuery()
        // Fails with IllegalStateException when the response has no widgetConfig; throwables from
        // executeQuery propagate unchanged.
        return executeQuery(
            sources.authenticatedApolloClientProvider.getClient(),
            query,
        ).widgetConfig?.run {
            WidgetConfig(
                midJourneyWhiteLabel = whitelabel,
                healthStatus = when (status) {
                    WidgetConfigQuery.Status.on -> ConnectionStatus.ACTIVE
                    WidgetConfigQuery.Status.out_of_order -> ConnectionStatus.OUT_OF_ORDER
                    // Handover also maps to ACTIVE, so callers cannot tell it from on.
                    WidgetConfigQuery.Status.on_handover -> ConnectionStatus.ACTIVE
                }
            )
        } ?: error("widget config not present in WidgetConfigQuery.Data")
    }
}
