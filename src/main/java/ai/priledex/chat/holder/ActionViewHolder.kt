/*
 * View holder for an action-buttons message row. Binding routes taps on the message bubble to the
 * bubble-click handler with the bound item. The action-button handler is public so that
 * ItemClickAction can forward events through it.
 */
package ai.priledex.chat.holder

import ai.priledex.chat.template.ActionButtonsTemplate as ActionButtonsMessage
import ai.priledex.obfs.binding.ActionTextBinding
import ai.priledex.obfs.chat.ActionButtonClickHandler
import ai.priledex.obfs.chat.ItemActionHandler
import androidx.recyclerview.widget.RecyclerView

internal class ActionViewHolder(
    val binding: ActionTextBinding,
    val onActionButtonClick: ActionButtonClickHandler,
    private val messageBubbleClicked: ItemActionHandler
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Resolved once, on first access, and then cached.
     */
    private val viewModel by lazy(ViewModelProviderB)

    private val renderer by lazy(RendererProviderB)

    fun bind(item: ActionButtonsMessage) {

        // Setting a new listener drops the one from a previous bind, so a tap always reports the
        // current item.
        binding.messageBubbleView.setOnClickListener {
            this.messageBubbleClicked.invoke(item)
        }
    }
}
