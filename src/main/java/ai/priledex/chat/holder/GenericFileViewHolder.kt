/*
 * Binds the download button of a generic file message in a chat list row and makes a progress bar
 * tinted for the message's author. The button's listener depends on the item's download state. A
 * file waiting to download and a downloaded file forward a tap to the download handler, and every
 * other state clears the listener. The author color resolver is read from the shared Priledex
 * dependencies on first use.
 */
package ai.priledex.chat.holder

import ai.priledex.Priledex
import ai.priledex.obfs.binding.GenericFileItemBinding
import ai.priledex.obfs.chat.FileDownloadHandler
import ai.priledex.obfs.chat.ItemClickHandler
import ai.priledex.chat.bubble.BubbleStyle
import ai.priledex.chat.template.DownloadState
import ai.priledex.chat.template.GenericFile as GenericFileMessage
import android.content.Context
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView

internal class GenericFileViewHolder(
    private val context: Context,
    val binding: GenericFileItemBinding,
    private val onRetryButtonClick: ItemClickHandler,
    private val onOpenOrDownloadGenericFileButtonClick: FileDownloadHandler
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Resolved lazily, so Priledex.instance is first read when the holder is bound, not when it is
     * constructed.
     */
    private val config by lazy {
        Priledex.dependencies.authorColorResolver.value
    }
    private val colors by lazy { Priledex.dependencies.stringsRepository.value }
    private val attrs by lazy { Priledex.dependencies.bubbleStyle.value }

    // Progress bar tinted with the color of the message's author
    fun createProgressBar(item: GenericFileMessage): ProgressBar {
        // The author's text color picks the tint, so messages from the same author get the same
        // bar color.
        return BubbleStyle.createIndeterminateBar(context, config.getAuthorTextColor(item.author))
    }

    fun bindClickListener(item: GenericFileMessage) {
        // Only a file to download and a downloaded one get a listener. The other states clear it,
        // so a recycled view keeps no listener from an earlier item.
        when (item.fileDownloadStatus) {
            DownloadState.TO_DOWNLOAD, DownloadState.DOWNLOAD_COMPLETED -> {
                binding.downloadButton.setOnClickListener {
                    // The lambda captures this item, so a tap reports the item last bound to this
                    // row rather than one from before the view was recycled.
                    onOpenOrDownloadGenericFileButtonClick(item)
                }
            }

            DownloadState.DOWNLOADING -> {
                binding.downloadButton.setOnClickListener(null)
            }

            DownloadState.NONE -> {
                binding.downloadButton.setOnClickListener(null)
            }
        }
    }

    /**
     * Only the four constructor values are compared, not the bound item or its adapter position,
     * so two holders built from the same binding and handlers are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GenericFileViewHolder) return false

        if (context != other.context) return false
        if (binding != other.binding) return false
        if (onRetryButtonClick != other.onRetryButtonClick) return false
        if (onOpenOrDownloadGenericFileButtonClick != other.onOpenOrDownloadGenericFileButtonClick) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes the same four values in the same order as equals, multiplying by 31 at each step,
        // so equal holders get equal hash codes.
        var result = context.hashCode()
        result = 31 * result + binding.hashCode()
        result = 31 * result + onRetryButtonClick.hashCode()
        result = 31 * result + onOpenOrDownloadGenericFileButtonClick.hashCode()
        return result
    }

    override fun toString(): String {
        return "GenericFileItemViewHolder(context=$context, binding=$binding, onRetryButtonClick=$onRetryButtonClick, onOpenOrDownloadGenericFileButtonClick=$onOpenOrDownloadGenericFileButtonClick)"
    }

    companion object {
        const val VIEW_TYPE = 0
    }
}
