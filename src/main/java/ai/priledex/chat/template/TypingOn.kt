/*
 * Typing indicator item carrying no content; showDetails defaults to false, so callers may omit
 * it.
 */
package ai.priledex.chat.template

internal data class TypingOn(
    override val key: String,
    override val messageId: String,
    override val timestampMillis: Long,
    override val author: Mode,
    val messageStatus: DeliveryStatus?,
    val groupPosition: GroupPosition,
    val showDetails: Boolean = false,
) : Source()
