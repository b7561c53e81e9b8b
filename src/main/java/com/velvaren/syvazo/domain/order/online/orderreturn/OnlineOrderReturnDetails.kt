package com.velvaren.syvazo.domain.order.online.orderreturn

/** A submitted return in full: summary, products, delivery, refund note and instructions. */
data class OnlineOrderReturnDetails(
    val summary: OnlineOrderReturn,
    val products: List<OnlineOrderReturnProductDetails>,
    val deliveryInfo: OnlineOrderReturnDeliveryDetails,
    val paymentReturnInfo: String,
    val returnInstructions: List<OnlineOrderReturnFormInfoSectionItem>,
)
