/*
 * Holds a Message2 that pairs message text with one Call action button.
 */
package ai.priledex.obfs.model

/**
 * Only draftId has a default, which is null.
 */
internal data class CallButtonTemplate(
    override val messageId: String,
    override val draftId: String? = null,
    override val author: MessageSender,
    override val timestampMillis: Long,
    override val messageStatus: MessageStatus,
    override val showDetails: Boolean,
    val message: String,
    val callActionButton: Call
) : Message2()
