package ai.priledex.obfs.model

/**
 * buttons is ArrayList<*>, so elements read back as Any? and need casting.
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
    val buttons: ArrayList<*>,
) : Message2()
