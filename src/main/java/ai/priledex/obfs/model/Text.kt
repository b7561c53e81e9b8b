/*
 * A plain text Message2; unlike the other message classes here, draftId has no default and must be
 * passed.
 */
package ai.priledex.obfs.model

internal data class TextMessage(
    override val messageId: String,
    override val draftId: String?,
    override val author: MessageSender,
    override val timestampMillis: Long,
    override val messageStatus: MessageStatus,
    override val showDetails: Boolean,
    val text: String,
) : Message2()
