package com.velvaren.syvazo.domain.purchase.delivery

/** The delivery points found in a part of the map: a partner's points first, then the stores. */
data class MapDeliveryPointsInArea(val points: List<MapDeliveryPoint>) : List<MapDeliveryPoint> by points
