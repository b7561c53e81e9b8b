/*
 * Keeps a text field and a search entity's text in step both ways: typing writes into the entity,
 * and binding writes the entity's text into the field.
 */
package com.velvaren.syvazo.order.history.view.list.viewholder

import android.view.View
import androidx.core.widget.doAfterTextChanged
import com.velvaren.syvazo.order.databinding.MeaOrderLayoutOnlineOrderSearchItemBinding
import com.velvaren.syvazo.order.history.viewentity.OnlineOrderSearchViewEntity
import com.velvaren.syvazo.order.history.viewentity.OnlineOrderViewEntity

/**
 * The search field of the online order history: what is typed goes to the search entity.
 */
class OnlineOrderSearchViewHolder(view: View) : OnlineOrderViewHolder(view) {
    private val binding = MeaOrderLayoutOnlineOrderSearchItemBinding.bind(view)
    private var entity: OnlineOrderSearchViewEntity? = null

    init {
        binding.searchView.doAfterTextChanged { text ->
            entity?.search?.takeIf { it.searchText != text?.toString() }?.searchText = text?.toString()
        }
    }

    override fun bind(entity: OnlineOrderViewEntity) {
        // The entity is cleared around setText because the text watcher fires on that call.
        // Otherwise it would write into the old row's entity or echo the new text back.
        this.entity = null
        entity as OnlineOrderSearchViewEntity
        if (binding.searchView.text?.toString() != entity.search.searchText) binding.searchView.setText(entity.search.searchText)
        this.entity = entity
    }
}
