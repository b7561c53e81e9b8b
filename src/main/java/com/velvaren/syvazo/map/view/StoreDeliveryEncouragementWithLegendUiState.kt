package com.velvaren.syvazo.map.view

import com.velvaren.syvazo.domain.purchase.delivery.DeliveryMethod

/**
 * The store-delivery note over a delivery point map with its legend, the delivery method the map
 * is for, and what its location button and its retry do.
 */
data class StoreDeliveryEncouragementWithLegendUiState(
    val encouragement: StoreDeliveryEncouragementViewEntity,
    val legend: MapLegendViewEntity,
    val pointType: DeliveryMethod,
    val onGpsAccessClick: () -> Unit,
    val onRetry: () -> Unit,
)
