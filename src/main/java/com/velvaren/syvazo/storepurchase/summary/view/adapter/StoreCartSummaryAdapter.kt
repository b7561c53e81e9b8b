package com.velvaren.syvazo.storepurchase.summary.view.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.velvaren.syvazo.common.extension.getLayoutInflater
import com.velvaren.syvazo.common.extension.inflateLayout
import com.velvaren.syvazo.storepurchase.summary.view.adapter.viewholder.StoreCartSummaryInvoiceViewHolder
import com.velvaren.syvazo.storepurchase.summary.view.adapter.viewholder.StoreCartSummaryOrderViewHolder
import com.velvaren.syvazo.storepurchase.summary.view.adapter.viewholder.StoreCartSummaryPaymentViewHolder
import com.velvaren.syvazo.storepurchase.summary.view.adapter.viewholder.StoreCartSummaryViewHolder

class StoreCartSummaryAdapter(
    private var items: List<StoreCartSummaryItem> = emptyList(),
) : RecyclerView.Adapter<StoreCartSummaryViewHolder<StoreCartSummaryItem>>() {

    /**
     * This cast is unchecked. The holder built for a view type must accept the item class whose
     * viewType reports that id.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): StoreCartSummaryViewHolder<StoreCartSummaryItem> = StoreCartSummaryItemViewType.fromId(viewType)
        .let { type ->
            createViewHolder(
                type,
                type.layoutRes().let { inflateLayout(parent.getLayoutInflater(), it, parent) }
            ) as StoreCartSummaryViewHolder<StoreCartSummaryItem>
        }

    override fun onBindViewHolder(holder: StoreCartSummaryViewHolder<StoreCartSummaryItem>, position: Int) {
        holder.bind(position, items[position])
    }

    internal fun createViewHolder(
        viewType: StoreCartSummaryItemViewType,
        inflatedView: View
    ): StoreCartSummaryViewHolder<*> = when (viewType) {
        // The when is exhaustive over the enum, so adding a view type requires a new branch here.
        StoreCartSummaryItemViewType.ORDER -> StoreCartSummaryOrderViewHolder(inflatedView)
        StoreCartSummaryItemViewType.PAYMENT -> StoreCartSummaryPaymentViewHolder(inflatedView)
        StoreCartSummaryItemViewType.INVOICE -> StoreCartSummaryInvoiceViewHolder(inflatedView)
    }

    /**
     * Each item's viewType picks its holder, and onCreateViewHolder maps the id back through
     * fromId.
     */
    override fun getItemViewType(position: Int): Int = items[position].viewType.id()

    override fun getItemCount(): Int = items.size

    /**
     * The callback keeps its own reference to the old list. items must be replaced before
     * dispatchUpdatesTo, because the rebinds it triggers read the new list.
     */
    fun updateItems(newItems: List<StoreCartSummaryItem>) {
        val diffUtilCallback = StoreCartSummaryDiffUtilCallback(newItems, items, ::shouldRefreshView)
        items = newItems
        val result = DiffUtil.calculateDiff(diffUtilCallback)
        result.dispatchUpdatesTo(this)
    }

    /**
     * Comparator function which defines if an item should be refreshed when data sets change.
     *
     * @param newItem A new item which is being attached to the adapter.
     * @param oldItem An old item which is being removed from the adapter.
     * @return true if new view should be bound, false if not.
     */
    private fun shouldRefreshView(oldItem: StoreCartSummaryItem, newItem: StoreCartSummaryItem): Boolean = newItem.isDifferentFrom(oldItem)
}
