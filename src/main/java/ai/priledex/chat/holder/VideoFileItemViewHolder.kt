/*
 * Holds a video file row along with its play and retry handlers. PlayVideoClickAction calls the
 * play handler with an item and that item's URL. As a data class, its equality and hashCode
 * compare its four constructor properties.
 */
package ai.priledex.chat.holder

import ai.priledex.obfs.binding.VideoFileBinding
import ai.priledex.obfs.chat.ItemClickHandler
import ai.priledex.obfs.chat.VideoUrlHandler
import android.content.Context
import androidx.recyclerview.widget.RecyclerView

internal data class VideoFileItemViewHolder(
    val context: Context,
    val binding: VideoFileBinding,
    val onPlayVideoButtonClick: VideoUrlHandler,
    val onRetryButtonClick: ItemClickHandler
) : RecyclerView.ViewHolder(binding.root) {

    private val viewModel by lazy(StateProvider2)

    private val renderer by lazy(BubbleRendererProvider)
}
