/*
 * Pairs a whitelabel flag with a connection status, both required.
 */
package ai.priledex.obfs.model

internal data class WidgetConfig(
    val whitelabel: Boolean,
    val status: ConnectionStatus
)
