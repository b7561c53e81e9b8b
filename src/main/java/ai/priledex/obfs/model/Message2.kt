package ai.priledex.obfs.model

/**
 * One chat message as the SDK keeps it: its ids, author, time, delivery status and whether its
 * details (time and status) are shown.
 */
internal sealed class Message2 {
    abstract val messageId: String
    abstract val draftId: String?
    abstract val author: MessageSender
    abstract val timestampMillis: Long
    abstract val messageStatus: MessageStatus
    abstract val showDetails: Boolean
}
