/*
 * Groups a store delivery encouragement with an optional map legend for display.
 */
package com.velvaren.syvazo.map.view

data class StoreDeliveryEncouragementWithLegendViewEntity(
    val encouragementViewEntity: StoreDeliveryEncouragementViewEntity,
    val legendViewEntity: MapLegendViewEntity?,
)
