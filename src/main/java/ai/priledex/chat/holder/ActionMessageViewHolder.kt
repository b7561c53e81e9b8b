/*
 * View holder for a button message row. Binding puts a click listener on the frame layout, and
 * that listener passes the bound item to the bubble-click handler.
 */
package ai.priledex.chat.holder

import ai.priledex.chat.template.Button as ButtonMessage
import ai.priledex.obfs.binding.MessageStatusBinding
import ai.priledex.obfs.chat.ItemActionHandler
import ai.priledex.obfs.chat.ItemClickHandler
import androidx.recyclerview.widget.RecyclerView

internal class ActionMessageViewHolder(
    val binding: MessageStatusBinding,
    private val onRetryButtonClick: ItemClickHandler,
    private val messageBubbleClicked: ItemActionHandler
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Read from the shared dependencies on first access only, then kept for this holder.
     */
    private val viewModel by lazy(ViewModelProviderD)

    private val renderer by lazy(RendererProviderC)

    fun bind(item: ButtonMessage) {
        // This replaces any listener from an earlier bind, so a recycled holder reports only the
        // item it currently shows.
        binding.frameLayout.setOnClickListener {
            this.messageBubbleClicked.invoke(item)
        }
    }
}
