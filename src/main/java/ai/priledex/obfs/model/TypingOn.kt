/*
 * A Message2 with no content beyond the shared fields; draftId defaults to null and showDetails to
 * false.
 */
package ai.priledex.obfs.model

internal data class TypingOn(
    override val messageId: String,
    override val draftId: String? = null,
    override val author: MessageSender,
    override val timestampMillis: Long,
    override val messageStatus: MessageStatus,
    override val showDetails: Boolean = false,
) : Message2()
