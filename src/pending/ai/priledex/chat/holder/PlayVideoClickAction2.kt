package ai.priledex.chat.holder

import ai.priledex.chat.template.VideoFile as VideoFileTemplate

private class PlayVideoClickAction2(
    private val holder: VideoFileItemViewHolder,
    private val item: VideoFileTemplate
) : () -> Unit {

    override fun invoke() {
        // Passes the item's own file URL along with the item itself.
        holder.onPlayVideoButtonClick.invoke(item, item.fileUrl)
    }
}
