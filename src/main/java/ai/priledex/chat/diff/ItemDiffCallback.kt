package ai.priledex.chat.diff

import ai.priledex.chat.template.Named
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
        oldItem.key == newItem.key

    override fun areContentsTheSame(
        oldItem: Named,
        newItem: Named
    ): Boolean =
        oldItem == newItem
}
