/*
 * Tells DiffUtil how to compare chat items: two items count as the same entry when their names
 * match, and as unchanged only when they are equal.
 */
package ai.priledex.chat.diff

import ai.priledex.chat.template.ChatItem
import androidx.recyclerview.widget.DiffUtil

/**
 * See [DiffUtil.ItemCallback].
 */
internal object ItemDiffCallback : DiffUtil.ItemCallback<ChatItem>() {
    override fun areItemsTheSame(
        oldItem: ChatItem,
        newItem: ChatItem
    ): Boolean =
        oldItem.name == newItem.name

    override fun areContentsTheSame(
        oldItem: ChatItem,
        newItem: ChatItem
    ): Boolean =
        oldItem == newItem
}
