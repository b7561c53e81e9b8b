/*
 * A Message2 carrying text plus a list of ActionEvent buttons; draftId defaults to null, so
 * callers may omit it.
 */
package ai.priledex.obfs.model

internal data class PersistentButtonsTemplate(
    override val messageId: String,
    override val draftId: String? = null,
    override val author: MessageSender,
    override val timestampMillis: Long,
    override val messageStatus: MessageStatus,
    override val showDetails: Boolean,
    val message: String,
    val buttons: ArrayList<ActionEvent>,
) : Message2()
