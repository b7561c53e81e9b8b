/*
 * Adapter for the search entry and the filter entry, each with its own holder, diffed with
 * DefaultVelvarenDiffUtilItemCallback. notifyFilterChanged lets the owner redraw the filter row
 * without submitting a new list. View types map the entity class to OnlineOrderItemViewType and
 * back through fromViewType.
 */
package com.velvaren.syvazo.order.history.view.list

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.velvaren.syvazo.common.extension.inflateItem
import com.velvaren.syvazo.common.extension.layoutInflater
import com.velvaren.syvazo.common.view.adapter.DefaultVelvarenDiffUtilItemCallback
import com.velvaren.syvazo.order.history.view.list.viewholder.OnlineOrderFilterViewHolder
import com.velvaren.syvazo.order.history.view.list.viewholder.OnlineOrderSearchViewHolder
import com.velvaren.syvazo.order.history.view.list.viewholder.OnlineOrderViewHolder
import com.velvaren.syvazo.order.history.viewentity.OnlineOrderFilterUiState
import com.velvaren.syvazo.order.history.viewentity.OnlineOrderSearchViewEntity
import com.velvaren.syvazo.order.history.viewentity.OnlineOrderViewEntity

class OnlineOrderInputAdapter :
    ListAdapter<OnlineOrderViewEntity, OnlineOrderViewHolder>(DefaultVelvarenDiffUtilItemCallback()) {

    /**
     * Search entities map to SEARCH and filter state maps to FILTER, and anything else throws.
     */
    override fun getItemViewType(position: Int): Int =
        when (getItem(position)) {
            is OnlineOrderSearchViewEntity -> OnlineOrderItemViewType.SEARCH
            is OnlineOrderFilterUiState -> OnlineOrderItemViewType.FILTER
            else -> throw IllegalArgumentException("Unexpected view type: ${getItem(position)}.")
        }.viewType

    /**
     * Rebinds only the first filter entry found in currentList, and indexOfFirst gives -1 when the
     * list has none.
     */
    fun notifyFilterChanged() {
        val filterPosition = currentList.indexOfFirst { it is OnlineOrderFilterUiState }
        notifyItemChanged(filterPosition)
    }

    override fun onBindViewHolder(holder: OnlineOrderViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OnlineOrderViewHolder {
        val onlineOrderType = OnlineOrderItemViewType.fromViewType(viewType)
        val view = parent.layoutInflater.inflateItem(
            layoutRes = onlineOrderType.layoutRes,
            parent = parent
        )

        // Both holders are built without callbacks, and any type other than SEARCH or FILTER
        // throws after its layout is inflated.
        return when (onlineOrderType) {
            OnlineOrderItemViewType.SEARCH -> OnlineOrderSearchViewHolder(view)
            OnlineOrderItemViewType.FILTER -> OnlineOrderFilterViewHolder(view)
            else -> throw IllegalArgumentException("Unsupported view type: $onlineOrderType.")
        }
    }
}
