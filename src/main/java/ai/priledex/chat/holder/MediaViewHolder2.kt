/*
 * Holds a rounded-frame row and lazily resolves the author color resolver and the bubble style
 * from the shared dependencies.
 */
package ai.priledex.chat.holder

import ai.priledex.obfs.binding.RoundedFrameBinding
import androidx.recyclerview.widget.RecyclerView

internal class MediaViewHolder2(
    val binding: RoundedFrameBinding
) : RecyclerView.ViewHolder(binding.root) {

    private val viewModel by lazy(ViewModelProvider2)

    private val renderer by lazy(RendererProvider)
}
