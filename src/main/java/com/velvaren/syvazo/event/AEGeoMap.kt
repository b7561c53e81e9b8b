/*
 * Builds the geo_map analytics event. The permission flag and the source's string value are always
 * written, while the delivery method and cart id are added only when non-null and are cut to 100
 * characters.
 */
package com.velvaren.syvazo.event

import android.os.Bundle

class AEGeoMap constructor(
    private val permitted: Boolean,
    private val source: AEGeoMapSource,
    private val existingDeliveryMethod: String?,
    private val cartId: String?,
) : AnalyticsEvent {
    private val maxLength = 100
    private val dateFormat = "yyyy-MM-dd'T'HH:mm:ss'Z'"
    private fun String.truncate(): String {
        var copy = this
        if (this.length > maxLength) {
            copy = this.substring(0, maxLength)
        }
        return copy
    }

    override fun eventName(): String {
        return "geo_map"
    }

    override fun toBundle(): Bundle {
        val bundleValues = Bundle()
        bundleValues.putBoolean("is_permitted", permitted)
        bundleValues.putString("source", source.value)
        // A null value leaves the key out of the bundle altogether instead of storing it, so
        // readers must treat a missing key as no value.
        if (existingDeliveryMethod != null) {
            bundleValues.putString("existing_delivery_method", existingDeliveryMethod.truncate())
        }
        if (cartId != null) {
            bundleValues.putString("cart_id", cartId.truncate())
        }
        return bundleValues
    }
}
