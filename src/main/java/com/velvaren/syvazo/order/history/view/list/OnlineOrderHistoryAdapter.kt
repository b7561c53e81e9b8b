/*
 * Paged adapter for online order rows, fed PagingData and diffed with OnlineOrderDiffUtil. The
 * three click callbacks given at construction are passed to each order row holder, so detail,
 * buy-again and payment actions reach whoever owns the adapter. View types make the same round
 * trip as in the other order adapters: entity to OnlineOrderItemViewType to int, then back through
 * fromViewType.
 */
package com.velvaren.syvazo.order.history.view.list

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import com.velvaren.syvazo.common.extension.inflateItem
import com.velvaren.syvazo.common.extension.layoutInflater
import com.velvaren.syvazo.order.history.predicate.OnlineOrderDiffUtil
import com.velvaren.syvazo.order.history.view.list.viewholder.OnlineOrderItemViewHolder
import com.velvaren.syvazo.order.history.view.list.viewholder.OnlineOrderViewHolder
import com.velvaren.syvazo.order.history.viewentity.OnlineOrderItemViewEntity
import com.velvaren.syvazo.order.history.viewentity.OnlineOrderViewEntity

class OnlineOrderHistoryAdapter(
    private val onOrderDetailsClick: (OnlineOrderItemViewEntity) -> Unit,
    private val onOrderBuyAgainClick: (OnlineOrderItemViewEntity) -> Unit,
    private val onPayForOrderClick: (OnlineOrderItemViewEntity) -> Unit,
) : PagingDataAdapter<OnlineOrderViewEntity, OnlineOrderViewHolder>(OnlineOrderDiffUtil()) {

    /**
     * Only OnlineOrderItemViewEntity is accepted, and any other entity throws.
     */
    override fun getItemViewType(position: Int): Int =
        when (getItem(position)) {
            is OnlineOrderItemViewEntity -> OnlineOrderItemViewType.ORDER
            else -> throw IllegalArgumentException("Unexpected view type: ${getItem(position)}.")
        }.viewType

    override fun onBindViewHolder(holder: OnlineOrderViewHolder, position: Int) {
        // Binding is skipped when position lies past the current snapshot size. Otherwise the
        // holder receives getItem(position), and a paging adapter's getItem also lets loading be
        // triggered near that position.
        snapshot().takeIf { it.size > position }?.firstNotNullOf { getItem(position) }?.let {
            holder.bind(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OnlineOrderViewHolder {
        val onlineOrderType = OnlineOrderItemViewType.fromViewType(viewType)
        val view = parent.layoutInflater.inflateItem(
            layoutRes = onlineOrderType.layoutRes,
            parent = parent
        )

        return when (onlineOrderType) {
            OnlineOrderItemViewType.ORDER -> OnlineOrderItemViewHolder(
                view = view,
                onOrderDetailsClick = onOrderDetailsClick,
                onOrderBuyAgainClick = onOrderBuyAgainClick,
                onPayForOrderClick = onPayForOrderClick,
            )
            else -> throw IllegalArgumentException("Unsupported view type: $onlineOrderType.")
        }
    }
}
