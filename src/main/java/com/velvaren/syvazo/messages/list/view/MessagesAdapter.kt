/*
 * Shows message view entities in a RecyclerView with one row per entity, each row inflated from
 * the list item layout and filled by a MessagesListItemViewHolder.
 */
package com.velvaren.syvazo.messages.list.view

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velvaren.syvazo.common.extension.inflateView
import com.velvaren.syvazo.common.extension.layoutInflater
import com.velvaren.syvazo.messages.R
import com.velvaren.syvazo.messages.list.view.viewentity.MessagesListItemViewEntity
import com.velvaren.syvazo.messages.list.view.viewholder.MessagesListItemViewHolder

class MessagesAdapter : RecyclerView.Adapter<MessagesListItemViewHolder>() {
    /**
     * Starts empty, so the list shows no rows until setItems is called.
     */
    private var items: List<MessagesListItemViewEntity> = emptyList()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: MessagesListItemViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessagesListItemViewHolder {
        return MessagesListItemViewHolder(
            parent.layoutInflater().inflateView(R.layout.mea__messages_layout_list_item, parent),
        )
    }

    fun setItems(value: List<MessagesListItemViewEntity>) {
        // The whole list is replaced and every row is redrawn, because no difference between the
        // old and new items is worked out.
        items = value
        notifyDataSetChanged()
    }
}
