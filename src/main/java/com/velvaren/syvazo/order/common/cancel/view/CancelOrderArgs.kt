/*
 * Parcelable arguments that carry cancel-order metadata.
 */
package com.velvaren.syvazo.order.common.cancel.view

import android.os.Parcelable
import com.velvaren.syvazo.domain.order.online.OnlineOrderDetails
import com.velvaren.syvazo.parcelabledomain.order.PCLCancelOrderMetadata
import kotlinx.parcelize.Parcelize

@Parcelize
class CancelOrderArgs(
    val cancelOrderMetadata: PCLCancelOrderMetadata
) : Parcelable {
    /**
     * Builds the parcelable metadata straight from full order details, so callers need not wrap it
     * themselves.
     */
    constructor(order: OnlineOrderDetails) : this(
        cancelOrderMetadata = PCLCancelOrderMetadata(order)
    )
}
