/*
 * A Message2 pairing a text message with a single Url action button; draftId defaults to null.
 */
package ai.priledex.obfs.model

internal data class UrlButtonTemplate(
    override val messageId: String,
    override val draftId: String? = null,
    override val author: MessageSender,
    override val timestampMillis: Long,
    override val messageStatus: MessageStatus,
    override val showDetails: Boolean,
    val message: String,
    val urlActionButton: Url,
) : Message2()
