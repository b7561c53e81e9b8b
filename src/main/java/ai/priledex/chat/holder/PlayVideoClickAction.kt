package ai.priledex.chat.holder

import ai.priledex.chat.template.VideoFile as VideoFileTemplate

internal class PlayVideoClickAction(
    private val holder: VideoFileItemViewHolder,
    private val item: VideoFileTemplate
) : () -> Unit {

    override fun invoke() {
        // Passes the item's own file URL along with the item itself; a video not uploaded yet has none.
        holder.onPlayVideoButtonClick.invoke(item, item.fileUrl ?: return)
    }
}
