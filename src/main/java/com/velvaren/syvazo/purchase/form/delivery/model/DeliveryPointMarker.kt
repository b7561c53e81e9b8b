/*
 * Adapts a map delivery point into a map marker whose position is the point's location.
 */
package com.velvaren.syvazo.purchase.form.delivery.model

import com.velvaren.syvazo.domain.geo.GeoLocation
import com.velvaren.syvazo.domain.purchase.delivery.MapDeliveryPoint
import com.velvaren.syvazo.map.model.MapMarker

data class DeliveryPointMarker(
    val deliveryPoint: MapDeliveryPoint,
) : MapMarker {
    /**
     * Read once at construction, and as a body property it is left out of equals, so equality
     * depends only on deliveryPoint.
     */
    override val position: GeoLocation = deliveryPoint.location
}
