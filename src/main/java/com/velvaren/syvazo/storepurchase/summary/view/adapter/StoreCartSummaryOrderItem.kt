package com.velvaren.syvazo.storepurchase.summary.view.adapter

import com.velvaren.syvazo.storepurchase.summary.view.adapter.viewentity.StoreCartSummaryOrderViewEntity

data class StoreCartSummaryOrderItem(
    val entity: StoreCartSummaryOrderViewEntity
) : StoreCartSummaryItem(StoreCartSummaryItemViewType.ORDER) {

    val shouldRefresh = entity.shouldRefresh()
    /**
     * An order row is always complete, so it never needs attention, even while pending.
     */
    override fun isComplete(): Boolean = true

    override fun isPending(): Boolean = shouldRefresh
}
