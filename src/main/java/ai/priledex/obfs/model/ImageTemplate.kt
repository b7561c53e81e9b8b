package ai.priledex.obfs.model

/**
 * An image with optional dimensions and its action buttons (call, default or url).
 */
internal data class ImageTemplate(
    override val messageId: String,
    override val draftId: String? = null,
    override val author: MessageSender,
    override val timestampMillis: Long,
    override val messageStatus: MessageStatus,
    override val showDetails: Boolean,
    val url: String,
    val dimensions: ActionRange?,
    val buttons: ArrayList<ActionEvent>,
) : Message2()
