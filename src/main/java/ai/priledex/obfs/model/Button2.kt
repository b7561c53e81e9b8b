/*
 * Holds a button message as a Message2 carrying a caption and a buttonId.
 */
package ai.priledex.obfs.model

/**
 * draftId has no default and must always be passed.
 */
internal data class Button2(
    override val messageId: String,
    override val draftId: String?,
    override val author: MessageSender,
    override val timestampMillis: Long,
    override val messageStatus: MessageStatus,
    override val showDetails: Boolean,
    val caption: String,
    val buttonId: String,
) : Message2()
