/*
 * Translates store-map and delivery-method callbacks into analytics events through EventLogger.
 * Each override wraps a companion factory call in a lambda. The factories unwrap CartId to its
 * value, reduce DeliveryMethodId to its name and map GeoMapSource to AEGeoMapSource, so the events
 * hold only plain values. Nullable cart and delivery-method inputs become null event fields rather
 * than being rejected, and no state is kept apart from the logger.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal

import com.velvaren.syvazo.androidplatformanalytics.internal.util.EventLogger
import com.velvaren.syvazo.domain.geo.GeoMapSource
import com.velvaren.syvazo.domain.purchase.cart.CartId
import com.velvaren.syvazo.domain.purchase.delivery.DeliveryMethodId
import com.velvaren.syvazo.event.AEChartLegendClick
import com.velvaren.syvazo.event.AEGeoMap
import com.velvaren.syvazo.event.AEGeoMapFindStoreClick
import com.velvaren.syvazo.event.AEGeoMapSelect
import com.velvaren.syvazo.event.AEGeoMapSource
import com.velvaren.syvazo.event.AnalyticsEvent
import com.velvaren.syvazo.platformanalytics.GeoMapAnalytics

internal class GeoMapAnalyticsImpl(
    private val eventLogger: EventLogger,
) : GeoMapAnalytics {

    /**
     * The options string is sent as given inside an AEChartLegendClick event, with the cart id
     * unwrapped.
     */
    override fun onGeoMapOptionsShown(options: String, cartId: CartId) {
        eventLogger.log { createChartLegendClickEvent(options, cartId) }
    }

    override fun onDeliveryMethodChanged(
        deliveryMethodName: String,
        previousDeliveryMethodName: String,
        cartId: CartId,
    ) {
        // Arguments are passed by name because the factory's parameter names differ from the
        // callback's: previousDeliveryMethodName goes into the factory's
        // deliveryMethodSelectedValue parameter.
        eventLogger.log {
            createGeoMapFindStoreClickEvent(
                deliveryMethodName = deliveryMethodName,
                cartId = cartId,
                deliveryMethodSelectedValue = previousDeliveryMethodName,
            )
        }
    }

    override fun onGeoMapDisplayedEvent(
        isGeoPermissionGranted: Boolean,
        source: GeoMapSource,
        existingDeliveryMethod: DeliveryMethodId?,
        cartId: CartId?,
    ) {
        eventLogger.log { createGeoMapEvent(isGeoPermissionGranted, source, existingDeliveryMethod, cartId) }
    }

    override fun onDeliveryMethodResolved(
        chosenDeliveryMethod: DeliveryMethodId,
        previousDeliveryMethod: DeliveryMethodId?,
        finalDeliveryMethod: DeliveryMethodId,
        cartId: CartId,
    ) {
        // The chosen method becomes the event's selected value, the final method becomes its
        // value, and the previous method, which may be null, becomes its current value.
        eventLogger.log {
            createGeoMapSelectEvent(
                deliveryMethodSelectedValue = chosenDeliveryMethod,
                deliveryMethodValue = finalDeliveryMethod,
                cartId = cartId,
                deliveryMethodCurrentValue = previousDeliveryMethod
            )
        }
    }

    companion object {
        @JvmStatic
        fun createChartLegendClickEvent(options: String, cartId: CartId): AnalyticsEvent =
            AEChartLegendClick(
                options = options,
                cartId = cartId.value,
            )

        /**
         * In this factory, the deliveryMethodName parameter fills the event's
         * deliveryMethodSelectedValue, and the deliveryMethodSelectedValue parameter fills the
         * event's deliveryMethodValue. For example, onDeliveryMethodChanged("A", "B", cart)
         * produces an event with deliveryMethodSelectedValue = "A" and deliveryMethodValue = "B".
         */
        @JvmStatic
        fun createGeoMapFindStoreClickEvent(
            deliveryMethodName: String,
            cartId: CartId,
            deliveryMethodSelectedValue: String,
        ): AnalyticsEvent =
            AEGeoMapFindStoreClick(
                deliveryMethodSelectedValue = deliveryMethodName,
                cartId = cartId.value,
                deliveryMethodValue = deliveryMethodSelectedValue,
            )

        /**
         * If either nullable input is null, the matching AEGeoMap field is null. The permission
         * flag is copied into the field named permitted.
         */
        @JvmStatic
        fun createGeoMapEvent(
            isGeoPermissionGranted: Boolean,
            source: GeoMapSource,
            existingDeliveryMethod: DeliveryMethodId?,
            cartId: CartId?,
        ): AnalyticsEvent =
            AEGeoMap(
                permitted = isGeoPermissionGranted,
                source = source.toAeGeoMapSource(),
                existingDeliveryMethod = existingDeliveryMethod?.name,
                cartId = cartId?.value,
            )

        @JvmStatic
        fun createGeoMapSelectEvent(
            deliveryMethodSelectedValue: DeliveryMethodId,
            deliveryMethodValue: DeliveryMethodId,
            cartId: CartId,
            deliveryMethodCurrentValue: DeliveryMethodId?,
        ): AnalyticsEvent =
            AEGeoMapSelect(
                deliveryMethodSelectedValue = deliveryMethodSelectedValue.name,
                deliveryMethodValue = deliveryMethodValue.name,
                cartId = cartId.value,
                deliveryMethodCurrentValue = deliveryMethodCurrentValue?.name,
            )
    }
}

/**
 * The when has no else branch, so a new GeoMapSource constant will not compile until it is mapped.
 * All three names carry over unchanged.
 */
private fun GeoMapSource.toAeGeoMapSource(): AEGeoMapSource =
    when (this) {
        GeoMapSource.CLICK_AND_COLLECT -> AEGeoMapSource.CLICK_AND_COLLECT
        GeoMapSource.CART -> AEGeoMapSource.CART
        GeoMapSource.USER_STORE -> AEGeoMapSource.USER_STORE
    }
