package com.velvaren.syvazo.purchase.summary.view.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.velvaren.syvazo.common.extension.getLayoutInflater
import com.velvaren.syvazo.common.extension.inflateView
import com.velvaren.syvazo.common.view.adapter.DefaultVelvarenDiffUtilCallback
import com.velvaren.syvazo.purchase.R

class PurchaseSummaryOrderAdapter : RecyclerView.Adapter<PurchaseSummaryOrderViewHolder>() {
    private var items: List<PurchaseSummaryOrderItem> = emptyList()

    fun updateItems(newItems: List<PurchaseSummaryOrderItem>) {
        // The callback captures the current list as the old list before items is replaced below.
        DefaultVelvarenDiffUtilCallback(
            oldList = items,
            newList = newItems
        ).let { diffUtilCallback ->
            items = newItems
            // The diff is computed on the calling thread. items already holds the new list, so
            // rebinds triggered by the dispatched notifications read the new data.
            DiffUtil.calculateDiff(diffUtilCallback).dispatchUpdatesTo(this)
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PurchaseSummaryOrderViewHolder =
        PurchaseSummaryOrderViewHolder(parent.getLayoutInflater().inflateView(R.layout.b0, parent))

    override fun onBindViewHolder(viewHolder: PurchaseSummaryOrderViewHolder, position: Int) {
        // position is always below getItemCount, so indexing items directly is in range.
        viewHolder.bind(items[position])
    }
}
