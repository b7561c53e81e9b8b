package com.velvaren.syvazo.storepurchase.summary.view.adapter

import com.velvaren.syvazo.storepurchase.summary.view.adapter.viewentity.StoreCartSummaryInvoiceViewEntity

data class StoreCartSummaryInvoiceItem(val entity: StoreCartSummaryInvoiceViewEntity) :
    StoreCartSummaryItem(StoreCartSummaryItemViewType.INVOICE) {

    val shouldRefresh: Boolean = entity.shouldRefresh()

    override fun isComplete(): Boolean {
        // A pending invoice counts as complete once a PDF URL is present.
        return !entity.isPending() || entity.pdfUrl() != null
    }

    override fun isPending(): Boolean = shouldRefresh
    /**
     * This always reports a difference, so the invoice row is rebound on every update.
     */
    override fun isDifferentFrom(oldItem: StoreCartSummaryItem): Boolean  = true
}
