/*
 * Pairs an order's display texts and item previews with its OrderActionData, whose action flags
 * the getters below only forward.
 */
package com.velvaren.syvazo.domain.account.orders

import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.account.ProductPreview

data class OrderDetailsPreview(
    val price: MarkupString,
    val status: MarkupString,
    val itemPreviews: List<ProductPreview>,
    val itemsCount: Int,
    val actionsData: OrderActionData
) {
    /**
     * Skróty do odpowiednich właściwości z [OrderActionData].
     */
    val isCancellable: Boolean
        get() = actionsData.isCancellable

    val isExtendPickupDateAvailable: Boolean
        get() = actionsData.isExtendPickupDateAvailable

    val isPayable: Boolean
        get() = actionsData.isPayable

    /**
     * Never true together with isCancellable: both need CANCEL, and whether refundDetails is
     * present decides which one holds.
     */
    val isRefundable: Boolean
        get() = actionsData.isRefundable
}
