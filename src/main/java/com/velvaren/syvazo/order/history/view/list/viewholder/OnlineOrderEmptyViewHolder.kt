package com.velvaren.syvazo.order.history.view.list.viewholder

import android.view.View
import com.velvaren.syvazo.order.databinding.MeaOrderLayoutEmptyOnlineOrderHistoryItemBinding
import com.velvaren.syvazo.order.history.viewentity.OnlineOrderEmptyViewEntity
import com.velvaren.syvazo.order.history.viewentity.OnlineOrderViewEntity

/**
 * The row shown when no order meets the search criteria; its button shows all orders again.
 */
class OnlineOrderEmptyViewHolder(view: View) : OnlineOrderViewHolder(view) {
    private val binding = MeaOrderLayoutEmptyOnlineOrderHistoryItemBinding.bind(view)

    override fun bind(entity: OnlineOrderViewEntity) {
        entity as OnlineOrderEmptyViewEntity
        binding.actionButton.setOnClickListener { entity.onShowAllClick() }
    }
}
