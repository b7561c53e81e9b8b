/*
 * Describes the online_order_history_details_view analytics event. toBundle copies every
 * constructor value into the bundle: text fields cut to 100 characters by truncate, the order date
 * shifted to UTC and formatted with dateTimePattern, flags as booleans, the item count as an int
 * and the amount as a double.
 */
package com.velvaren.syvazo.event

import android.os.Bundle
import java.math.BigDecimal
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter

class AEOnlineOrderHistoryDetailsView(val orderId: String, val orderDate: LocalDateTime, val orderStatus: String, val shipmentStatuses: String, val deliveryWays: String, val paymentMethod: String, val isReturnAvailable: Boolean, val isComplaintAvailable: Boolean, val itemNumberTotal: Int, val value: BigDecimal, val isPinAvailable: Boolean):
    AnalyticsEvent {
    override fun eventName(): String {
        return "online_order_history_details_view"
    }

    val maxLength = 100
    val dateTimePattern = "yyyy-MM-dd'T'HH:mm:ss'Z'"
    /**
     * Leaves values of up to maxLength characters as they are; longer ones keep only their first
     * 100 characters.
     */
    private fun truncate(value: String): String {
        var truncated = value
        if (value.length > maxLength) {
            truncated = value.substring(0, maxLength)
        }
        return truncated
    }

    override fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("order_id", truncate(orderId))
        // Treats orderDate as local time in the device's default zone and re-expresses it in UTC
        // before formatting; on a UTC+1 device 09:00 becomes 08:00Z.
        bundle.putString("order_date", LocalDateTime.ofInstant(orderDate.atZone(ZoneId.systemDefault()).toInstant(),
            ZoneOffset.UTC).format(DateTimeFormatter.ofPattern(dateTimePattern)))
        bundle.putString("order_status", truncate(orderStatus))
        bundle.putString("shipment_statuses", truncate(shipmentStatuses))
        bundle.putString("delivery_ways", truncate(deliveryWays))
        bundle.putString("payment_method", truncate(paymentMethod))
        bundle.putBoolean("is_return_available", isReturnAvailable)
        bundle.putBoolean("is_complaint_available", isComplaintAvailable)
        bundle.putInt("item_number_total", itemNumberTotal)
        // The BigDecimal amount is narrowed to a double, so values with no exact binary form are
        // stored as the nearest double.
        bundle.putDouble("value", value.toDouble())
        bundle.putBoolean("is_pin_avaliable", isPinAvailable)
        return bundle
    }
}
