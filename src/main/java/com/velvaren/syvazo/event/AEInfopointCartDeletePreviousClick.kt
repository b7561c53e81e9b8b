/*
 * Builds the infopoint_cart_delete_previous_click event. Two required cart identifiers are stored
 * truncated to 100 characters, and the counts of previously available and unavailable items are
 * stored as ints.
 */
package com.velvaren.syvazo.event

import android.os.Bundle

class AEInfopointCartDeletePreviousClick constructor(
    private val cartId: String,
    private val infopointCartId: String,
    private val quantityPreviousAvailable: Int,
    private val quantityPreviousUnavailable: Int,
) : AnalyticsEvent {
    private val maxLength = 100
    private val dateFormat = "yyyy-MM-dd'T'HH:mm:ss'Z'"
    /**
     * The truncate helper applies only to the two ids; the integer counts never pass through it.
     */
    private fun String.truncate(): String {
        var copy = this
        if (this.length > maxLength) {
            copy = this.substring(0, maxLength)
        }
        return copy
    }

    override fun eventName(): String {
        return "infopoint_cart_delete_previous_click"
    }

    override fun toBundle(): Bundle {
        val bundleValues = Bundle()
        bundleValues.putString("cart_id", cartId.truncate())
        bundleValues.putString("infopoint_cart_id", infopointCartId.truncate())
        // The two counts keep separate keys, so a cart with 3 available and 2 unavailable items
        // sends 3 and 2 rather than a total of 5.
        bundleValues.putInt("quantity_previous_available", quantityPreviousAvailable)
        bundleValues.putInt("quantity_previous_unavailable", quantityPreviousUnavailable)
        return bundleValues
    }
}
