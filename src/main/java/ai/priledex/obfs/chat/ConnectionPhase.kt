package ai.priledex.obfs.chat

/**
 * The state of the chat's connection for new messages: opening, open, or lost.
 */
enum class ConnectionPhase {
    CONNECTING,
    CONNECTED,
    DISCONNECTED,
}
