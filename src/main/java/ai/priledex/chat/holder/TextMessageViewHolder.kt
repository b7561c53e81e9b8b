/*
 * Binds a plain text chat item: the renderer aligns the bubble within the root according to the
 * item's author, the bubble receives the item's text, and a tap on the bubble reports the item.
 */
package ai.priledex.chat.holder

import ai.priledex.chat.template.Text as TextTemplate
import ai.priledex.obfs.binding.TextBinding
import ai.priledex.obfs.chat.ItemActionHandler
import ai.priledex.obfs.chat.ItemClickHandler
import androidx.recyclerview.widget.RecyclerView

internal class TextMessageViewHolder(
    val binding: TextBinding,
    private val onRetryButtonClick: ItemClickHandler,
    private val messageBubbleClicked: ItemActionHandler
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Both delegates are resolved on first use through lazy and then kept for the life of the
     * holder.
     */
    private val lazyTextColors by lazy(ViewModelProvider2)
    private val bubbleRenderer by lazy(RendererProviderE)

    fun bind(item: TextTemplate) {
        bubbleRenderer.alignToAuthor(
            author = item.author,
            rootConstraintLayout = binding.root,
            rootConstraintLayoutChild = binding.textMessageBubbleView
        )
        binding.textMessageBubbleView.message = item.text
        binding.textMessageBubbleView.setOnClickListener {
            this.messageBubbleClicked.invoke(item)
        }
    }
}
