/*
 * Describes the order_history_details_complaint_click analytics event, whose bundle carries the
 * order id and status, each cut to 100 characters, and the order date rewritten as a UTC timestamp
 * string.
 */
package com.velvaren.syvazo.event

import android.os.Bundle
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter

class AEOrderHistoryDetailsComplaintClick(val orderId: String, val orderDate: LocalDateTime, val orderStatus: String):
    AnalyticsEvent {
    override fun eventName(): String {
        return "order_history_details_complaint_click"
    }

    val maxLength = 100
    val dateTimePattern = "yyyy-MM-dd'T'HH:mm:ss'Z'"
    /**
     * Returns value unchanged up to maxLength characters and its first 100 characters beyond that.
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
        // Reads orderDate as wall-clock time in the device's default zone, converts it to UTC and
        // appends a literal Z, so 14:30 on a UTC+2 device becomes 12:30Z.
        bundle.putString("order_date", LocalDateTime.ofInstant(orderDate.atZone(ZoneId.systemDefault()).toInstant(),
            ZoneOffset.UTC).format(DateTimeFormatter.ofPattern(dateTimePattern)))
        bundle.putString("order_status", truncate(orderStatus))
        return bundle
    }
}
