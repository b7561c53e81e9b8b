/*
 * Declares geo map and delivery method events. Each is tied to a cart id, except the map display,
 * where the cart id and previous method default to null.
 */
package com.velvaren.syvazo.platformanalytics

import com.velvaren.syvazo.domain.geo.GeoMapSource
import com.velvaren.syvazo.domain.purchase.cart.CartId
import com.velvaren.syvazo.domain.purchase.delivery.DeliveryMethodId

interface GeoMapAnalytics {
    fun onGeoMapDisplayedEvent(geoPermissionStatus: Boolean, pageName: GeoMapSource, previousDeliveryMethod: DeliveryMethodId? = null, cartId: CartId? = null)
    /**
     * Resolution takes DeliveryMethodId values, and previousDeliveryMethod may be null. The change
     * event below takes both methods as plain strings.
     */
    fun onDeliveryMethodResolved(deliveryMethod: DeliveryMethodId, previousDeliveryMethod: DeliveryMethodId?, deliveryMethodTypeName: DeliveryMethodId, cartId: CartId)
    fun onGeoMapOptionsShown(options: String, cartId: CartId)
    fun onDeliveryMethodChanged(deliveryMethod: String, previousDeliveryMethod: String, cartId: CartId)
}
