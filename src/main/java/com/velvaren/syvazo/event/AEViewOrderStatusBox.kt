/*
 * Builds the "view_order_status_box" analytics event from an order status value and an order id
 * capped at 100 characters.
 */
package com.velvaren.syvazo.event

import android.os.Bundle

class AEViewOrderStatusBox(
    private val OrderStatus: AEViewOrderStatus,
    private val OrderId: String,
) : AnalyticsEvent {

    private val maxLength = 100

    private val dateFormat = "yyyy-MM-dd'T'HH:mm:ss'Z'"

    /**
     * Keeps the first maxLength (100) characters, so a 120-character id becomes 100 long, while
     * shorter ids pass through unchanged.
     */
    private fun truncate(text: String): String =
        if (text.length > maxLength) text.substring(0, maxLength) else text

    override fun eventName() = "view_order_status_box"

    override fun toBundle(): Bundle =
        Bundle().apply {
            putString("order_status", OrderStatus.value)
            putString("order_id", truncate(OrderId))
        }
}
