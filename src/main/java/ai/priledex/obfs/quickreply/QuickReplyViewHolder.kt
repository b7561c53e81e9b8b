/*
 * Shows a quick-reply message bubble above a horizontal row of buttons. The list and its adapter
 * are set up once per holder, and each bind reuses that adapter, replacing its click listener and
 * its items.
 */
package ai.priledex.obfs.quickreply

import ai.priledex.Priledex
import ai.priledex.obfs.adapter.QuickButtonAdapter
import ai.priledex.obfs.binding.QuickButtonsBinding
import ai.priledex.obfs.chat.ItemActionHandler
import ai.priledex.obfs.chat.QuickButtonClickHandler
import ai.priledex.chat.template.QuickButtonsTemplate
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal class QuickReplyViewHolder(
    private val binding: QuickButtonsBinding,
    val onQuickButtonClick: QuickButtonClickHandler,
    private val messageBubbleClicked: ItemActionHandler
) : RecyclerView.ViewHolder(binding.root) {

    private val colors by lazy { Priledex.dependencies.authorColorResolver.value }
    private val resources by lazy { Priledex.dependencies.bubbleStyle.value }

    init {
        binding.quickButtonsList.run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // bind casts the list's adapter back to QuickButtonAdapter, so it relies on this
            // adapter staying in place.
            adapter = QuickButtonAdapter()
        }
    }

    fun bind(item: QuickButtonsTemplate) {

        binding.run {
            messageBubble.setOnClickListener {
                messageBubbleClicked(item)
            }
            messageBubble.message = item.message
            // The buttons stand only while the user has not answered them.
            (quickButtonsList.adapter as QuickButtonAdapter).run {
                // Each bind makes a new listener, so button taps report the template now shown and
                // not one bound earlier to this recycled row.
                clickListener = QuickButtonClickAdapter(this@QuickReplyViewHolder, item)
                // Clearing first means that when showQuickButtons is false, or the template has no
                // buttons, the row ends up empty instead of keeping the previous item's buttons.
                items.clear()
                if (item.showQuickButtons) items.addAll(item.buttons)
                notifyDataSetChanged()
            }
        }
    }

    companion object {
        const val VIEW_TYPE = 0
    }
}
