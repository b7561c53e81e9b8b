/*
 * Presents the quick buttons held in items as RecyclerView rows, each backed by a
 * PriledexTextButtonView holder that receives the click callback.
 */
package ai.priledex.obfs.adapter

import ai.priledex.chat.render.PriledexTextButtonView
import ai.priledex.chat.template.ChatItemQuickButton

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

internal class QuickButtonAdapter : RecyclerView.Adapter<QuickButtonViewHolder>() {
    internal val items: ArrayList<ChatItemQuickButton> = ArrayList()
    /**
     * Each holder captures this callback when it is created, so holders built before a
     * reassignment keep the old callback.
     */
    internal var clickListener: (ChatItemQuickButton) -> Unit = NoOpClickHandler

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: QuickButtonViewHolder, position: Int) {
        // With three items, only position 2 is bound with isLast true.
        holder.bindQuickButton(
            isLast = position == items.lastIndex,
            quickButton = items[position]
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        QuickButtonViewHolder(
            itemView = PriledexTextButtonView(parent.context),
            onQuickButtonClick = clickListener
        )
}
