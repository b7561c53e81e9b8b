/*
 * Rebuilds a radio group from the filter row's state on each bind. It marks the filter whose id
 * matches selectedId and sends each click back to the state's handler.
 */
package com.velvaren.syvazo.order.history.view.list.viewholder

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import com.velvaren.syvazo.order.R
import com.velvaren.syvazo.order.history.viewentity.OnlineOrderFilterUiState
import com.velvaren.syvazo.order.history.viewentity.OnlineOrderViewEntity

/**
 * The filter row of the online order history: one choice per filter, the picked one marked.
 */
class OnlineOrderFilterViewHolder(view: View) : OnlineOrderViewHolder(view) {
    private val group = view.requireViewById<RadioGroup>(R.id.order_history_filters)

    override fun bind(entity: OnlineOrderViewEntity) {
        entity as OnlineOrderFilterUiState
        // The buttons are made anew on each bind, so the ones from a recycled row have to be
        // removed first.
        group.removeAllViews()
        entity.filters.forEach { filter ->
            group.addView(RadioButton(group.context).apply {
                text = filter.text.resolve(context)
                isChecked = filter.id == entity.selectedId
                setOnClickListener { entity.onFilterClick(filter) }
            })
        }
    }
}
