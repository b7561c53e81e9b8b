package ai.priledex.chat.diff

import ai.priledex.chat.template.Named2 as Named
import androidx.recyclerview.widget.DiffUtil

/**
 * See [DiffUtil.ItemCallback].
 */
internal object ItemDiffCallback : DiffUtil.ItemCallback<Named>() {
    /**
     * Items with equal names count as the same entry, whatever their other fields.
     */
    override fun areItemsTheSame(
        oldItem: Named,
        newItem: Named
    ): Boolean =
        oldItem.name == newItem.name

    override fun areContentsTheSame(
        oldItem: Named,
        newItem: Named
    ): Boolean =
        oldItem == newItem
}
