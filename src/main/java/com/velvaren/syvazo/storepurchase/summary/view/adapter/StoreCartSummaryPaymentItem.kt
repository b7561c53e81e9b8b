package com.velvaren.syvazo.storepurchase.summary.view.adapter

import com.velvaren.syvazo.storepurchase.summary.view.adapter.viewentity.StoreCartSummaryPaymentViewEntity

data class StoreCartSummaryPaymentItem(val entity: StoreCartSummaryPaymentViewEntity) :
    StoreCartSummaryItem(StoreCartSummaryItemViewType.PAYMENT) {

    val shouldRefresh: Boolean = entity.shouldRefresh()

    /**
     * Payment is complete once its payment method carries a transaction id.
     */
    override fun isComplete(): Boolean {
        return entity.paymentMethod().transactionId() != null
    }

    override fun isPending(): Boolean = shouldRefresh

    /**
     * Only the entity is compared; shouldRefresh derives from it. Any other item type always
     * counts as different.
     */
    override fun isDifferentFrom(oldItem: StoreCartSummaryItem): Boolean = when (oldItem) {
        is StoreCartSummaryPaymentItem -> entity != oldItem.entity
        else -> true
    }

}
