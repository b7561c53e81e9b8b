package com.velvaren.syvazo.storepurchase.summary.view.adapter

import com.velvaren.syvazo.common.view.adapter.AbstractDiffUtilCallback

/**
 * The new list is the first argument here, but the base class receives the old list first.
 */
class StoreCartSummaryDiffUtilCallback(
    private val newList: List<StoreCartSummaryItem>,
    private val oldList: List<StoreCartSummaryItem>,
    private val shouldRefreshViewComparator: (oldItem: StoreCartSummaryItem, newItem: StoreCartSummaryItem) -> Boolean
) : AbstractDiffUtilCallback<StoreCartSummaryItem>(oldList, newList) {

    companion object {
        private val contentComparator: (StoreCartSummaryItem, StoreCartSummaryItem) -> Boolean = ::hasSameContent
        fun hasSameContent(oldItem: StoreCartSummaryItem, newItem: StoreCartSummaryItem): Boolean = oldItem == newItem
    }

    /**
     * Items are matched by position only, so a reordered list shows up as content changes rather
     * than moves.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean = oldItemPosition == newItemPosition

    /**
     * Contents count as unchanged only when the adapter's comparator does not ask for a refresh.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean = !shouldRefreshViewComparator(
        oldList[oldItemPosition],
        newList[newItemPosition]
    )
}
