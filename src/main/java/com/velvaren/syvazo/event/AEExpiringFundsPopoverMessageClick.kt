/*
 * Reports a click on the expiring-funds popover message, sending the date as a UTC timestamp
 * string and the amount as a double.
 */
package com.velvaren.syvazo.event

import android.os.Bundle

import java.math.BigDecimal

import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter

class AEExpiringFundsPopoverMessageClick(private val date: LocalDateTime, private val value: BigDecimal) : AnalyticsEvent {

    override fun eventName() = "expiring_funds_popover_message_click"

    private val maxLength = 100
    private val dateFormat = "yyyy-MM-dd'T'HH:mm:ss'Z'"

    override fun toBundle(): Bundle = Bundle().apply {
        // Treats date as device-local time, converts it to UTC and formats it with a literal Z, so
        // 12:00 on a device at UTC+2 is sent as 10:00:00Z.
        putString("date", date.atZone(ZoneId.systemDefault())
            .toInstant().atZone(ZoneOffset.UTC).toLocalDateTime()
            .format(DateTimeFormatter.ofPattern(dateFormat)))
        // The BigDecimal is converted to a double, so digits beyond double precision are rounded.
        putDouble("value", value.toDouble())
    }
}
