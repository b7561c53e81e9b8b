/*
 * A Message2 pointing to a video by url string, with ActionEvent buttons; draftId defaults to
 * null.
 */
package ai.priledex.obfs.model

internal data class VideoTemplate(
    override val messageId: String,
    override val draftId: String? = null,
    override val author: MessageSender,
    override val timestampMillis: Long,
    override val messageStatus: MessageStatus,
    override val showDetails: Boolean,
    val url: String,
    val buttons: ArrayList<ActionEvent>,
) : Message2()
