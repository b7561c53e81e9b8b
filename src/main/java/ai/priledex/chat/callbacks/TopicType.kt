package ai.priledex.chat.callbacks

/**
 * The server topics the subscription manager keeps one subscription for.
 */
internal enum class TopicType {
    NewMessage,
}
