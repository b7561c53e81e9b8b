/*
 * List adapter that shows only empty-state entries of the online order history, diffed with
 * IdentityDiffUtilItemCallback. getItemViewType maps each entity to an OnlineOrderItemViewType and
 * returns its int viewType. onCreateViewHolder turns that int back into the type with
 * fromViewType, inflates the type's layout and builds the holder, and onBindViewHolder hands the
 * entity to that holder.
 */
package com.velvaren.syvazo.order.history.view.list

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.velvaren.syvazo.common.extension.inflateItem
import com.velvaren.syvazo.common.extension.layoutInflater
import com.velvaren.syvazo.common.view.adapter.IdentityDiffUtilItemCallback
import com.velvaren.syvazo.order.history.view.list.viewholder.OnlineOrderEmptyViewHolder
import com.velvaren.syvazo.order.history.view.list.viewholder.OnlineOrderViewHolder
import com.velvaren.syvazo.order.history.viewentity.OnlineOrderEmptyViewEntity
import com.velvaren.syvazo.order.history.viewentity.OnlineOrderViewEntity

class OnlineOrderEmptyAdapter :
    ListAdapter<OnlineOrderViewEntity, OnlineOrderViewHolder>(
        IdentityDiffUtilItemCallback()
    ) {

    /**
     * Any entity other than OnlineOrderEmptyViewEntity throws, so a submitted list must contain
     * only empty entries.
     */
    override fun getItemViewType(position: Int): Int =
        when (getItem(position)) {
            is OnlineOrderEmptyViewEntity -> OnlineOrderItemViewType.EMPTY
            else -> throw IllegalArgumentException("Unexpected view type: ${getItem(position)}.")
        }.viewType

    override fun onBindViewHolder(holder: OnlineOrderViewHolder, position: Int) =
        holder.bind(getItem(position))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OnlineOrderViewHolder {
        val onlineOrderType = OnlineOrderItemViewType.fromViewType(viewType)
        val view = parent.layoutInflater.inflateItem(
            layoutRes = onlineOrderType.layoutRes,
            parent = parent
        )

        // Only EMPTY gets a holder, and any other view type throws even though its layout has
        // already been inflated above.
        return when (onlineOrderType) {
            OnlineOrderItemViewType.EMPTY -> OnlineOrderEmptyViewHolder(view)
            else -> throw IllegalArgumentException("Unsupported view type: $onlineOrderType.")
        }
    }
}
