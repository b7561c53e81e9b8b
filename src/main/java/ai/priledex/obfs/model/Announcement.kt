/*
 * Holds an announcement message: the shared Message2 fields plus its text and a MenuKind
 * visibility.
 */
package ai.priledex.obfs.model

/**
 * draftId defaults to null, so callers may omit it.
 */
internal data class Announcement(
    override val messageId: String,
    override val draftId: String? = null,
    override val author: MessageSender,
    override val timestampMillis: Long,
    override val messageStatus: MessageStatus,
    override val showDetails: Boolean,
    val text: String,
    val visibility: MenuKind,
) : Message2()
