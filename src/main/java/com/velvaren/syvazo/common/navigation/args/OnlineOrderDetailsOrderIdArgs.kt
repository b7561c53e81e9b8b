/*
 * Order details arguments that identify the order by its id, storing the parcelable id and turning
 * it back into an OnlineOrderId whenever the object is built.
 */
package com.velvaren.syvazo.common.navigation.args

import com.velvaren.syvazo.domain.order.online.OnlineOrderId
import com.velvaren.syvazo.parcelabledomain.order.PCLOnlineOrderId
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnlineOrderDetailsOrderIdArgs(
    val pclOrderId: PCLOnlineOrderId,

    override val shouldEnablePreviewMode: Boolean
) : OnlineOrderDetailsArgs() {
    constructor(orderId: OnlineOrderId, shouldEnablePreviewMode: Boolean) : this(
        pclOrderId = PCLOnlineOrderId(orderId),
        shouldEnablePreviewMode = shouldEnablePreviewMode
    )

    /**
     * Recomputed from pclOrderId on each creation.
     */
    val orderId: OnlineOrderId = pclOrderId.toOnlineOrderId()
}
