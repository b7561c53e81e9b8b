package com.velvaren.syvazo.order.history.predicate

import androidx.recyclerview.widget.DiffUtil
import com.velvaren.syvazo.order.history.viewentity.OnlineOrderItemViewEntity
import com.velvaren.syvazo.order.history.viewentity.OnlineOrderViewEntity

/**
 * Compares the rows of the online order history: two orders are the same row when their order
 * numbers match, and show the same content when their entities are equal.
 */
class OnlineOrderDiffUtil : DiffUtil.ItemCallback<OnlineOrderViewEntity>() {
    override fun areItemsTheSame(oldItem: OnlineOrderViewEntity, newItem: OnlineOrderViewEntity): Boolean =
        if (oldItem is OnlineOrderItemViewEntity && newItem is OnlineOrderItemViewEntity) {
            oldItem.order.orderSummary.orderId == newItem.order.orderSummary.orderId
        } else {
            oldItem === newItem
        }

    override fun areContentsTheSame(oldItem: OnlineOrderViewEntity, newItem: OnlineOrderViewEntity): Boolean =
        oldItem == newItem
}
