package com.velvaren.syvazo.order.history.view.list.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvaren.syvazo.order.history.viewentity.OnlineOrderViewEntity

/**
 * A row of the online order history that shows the entity it is bound to.
 */
abstract class OnlineOrderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(entity: OnlineOrderViewEntity)
}
