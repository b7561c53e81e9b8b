package com.velvaren.syvazo.order.returndetails.view.viewentity

import com.velvaren.syvazo.common.model.Label

/** A submitted return as its details screen shows it: the summary, the products, how they go back and the refund. */
internal data class OnlineOrderReturnDetailsViewEntity(
    val summary: OnlineOrderReturnDetailsSummaryViewEntity,
    val products: List<OnlineOrderReturnDetailsProductItemViewEntity>,
    val deliveryMethod: Label,
    val deliveryCostInfo: Label,
    val deliveryAddress: Label,
    val paymentReturnInfo: Label,
)
