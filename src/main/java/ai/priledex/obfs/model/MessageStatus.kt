package ai.priledex.obfs.model

/**
 * Where a message is on its way: being sent, failed, sent, delivered or read.
 */
internal enum class MessageStatus {
    UPLOADING,
    ERROR,
    SENT,
    DELIVERED,
    READ,
}
