package ai.priledex.obfs.model

/**
 * The chat widget's state on the server: active or out of order.
 */
internal enum class ConnectionStatus {
    ACTIVE,
    OUT_OF_ORDER,
}
