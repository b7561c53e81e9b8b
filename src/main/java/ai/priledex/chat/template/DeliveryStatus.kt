package ai.priledex.chat.template

/**
 * The status shown under a sent message.
 */
internal enum class DeliveryStatus {
    UPLOADING,
    ERROR,
    SENT,
    DELIVERED,
    READ,
}
