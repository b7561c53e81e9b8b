/*
 * Binds one quick button into a PriledexTextButtonView row: it sets the caption, sends clicks to
 * the callback given at construction, and spaces buttons with an end margin except after the final
 * one.
 */
package ai.priledex.obfs.adapter

import ai.priledex.chat.render.PriledexTextButtonView
import ai.priledex.chat.template.ChatItemQuickButton
import ai.priledex.obfs.view.DensityUtils

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

internal class QuickButtonViewHolder(
    itemView: PriledexTextButtonView,
    private val onQuickButtonClick: (ChatItemQuickButton) -> Unit
) : RecyclerView.ViewHolder(itemView) {
    /**
     * Computed once per holder and reused on every bind.
     */
    val buttonMargin = DensityUtils.dpToPx(8)
    internal fun bindQuickButton(isLast: Boolean, quickButton: ChatItemQuickButton) {
        // The cast holds because the constructor only accepts a PriledexTextButtonView.
        val view = itemView as PriledexTextButtonView
        view.buttonText = quickButton.caption
        // Replaced on every bind so a recycled view reports the button it currently shows.
        view.setOnClickListener { onQuickButtonClick(quickButton) }

        val params = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The last button gets no trailing margin
        params.marginEnd = if (isLast) 0 else buttonMargin
        view.layoutParams = params
    }
}
