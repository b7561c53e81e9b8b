package com.velvaren.syvazo.purchase.summary.view.adapter

/** One order card of the summary's list, as the list shows it. */
data class PurchaseSummaryOrderItem(val entity: PurchaseSummaryOrderItemViewEntity)
