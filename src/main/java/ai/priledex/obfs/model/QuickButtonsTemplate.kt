/*
 * A Message2 with text and QuickButton entries; draftId defaults to null, and copy and equality
 * cover every field.
 */
package ai.priledex.obfs.model

internal data class QuickButtonsTemplate(
    override val messageId: String,
    override val draftId: String? = null,
    override val author: MessageSender,
    override val timestampMillis: Long,
    override val messageStatus: MessageStatus,
    override val showDetails: Boolean,
    val message: String,
    val buttons: ArrayList<QuickButton>,
) : Message2()
