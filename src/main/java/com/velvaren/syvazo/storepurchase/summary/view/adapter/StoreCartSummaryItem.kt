/*
 * Sealed base for summary rows, each tagged with the view type the adapter uses to choose a
 * holder.
 */
package com.velvaren.syvazo.storepurchase.summary.view.adapter

sealed class StoreCartSummaryItem(val viewType: StoreCartSummaryItemViewType) {

    fun requiresAttention(): Boolean = this.needsAttention()

    /**
     * True only for a row that is pending but not yet complete.
     */
    fun needsAttention(): Boolean = this.isPending() && !isComplete()

    abstract fun isPending(): Boolean

    fun isFinished(): Boolean = isComplete()

    abstract fun isComplete(): Boolean

    /**
     * Defaults to inequality; subclasses override it to always rebind or to narrow what counts as
     * a change.
     */
    open fun isDifferentFrom(oldItem: StoreCartSummaryItem): Boolean = this != oldItem

}
