/*
 * Bundles one online order's summary, its products, an optional delivery estimate and optional
 * pickup PINs.
 */
package com.velvaren.syvazo.domain.order.online

data class OnlineOrder(
    val orderSummary: OnlineOrderSummary,
    val products: List<OnlineOrderProduct>,
    val deliveryEstimation: OnlineOrderDeliveryEstimation?,
    val pickupPINs: List<String>?
)
