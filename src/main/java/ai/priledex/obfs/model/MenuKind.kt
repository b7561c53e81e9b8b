package ai.priledex.obfs.model

/**
 * How long an announcement stays in the chat: always, or only until a newer message.
 */
internal enum class MenuKind {
    PERSISTENT,
    TEMPORARY,
}
