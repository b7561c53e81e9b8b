/*
 * Describes an expiring-funds popover view as an analytics event whose bundle holds the given
 * local date-time rewritten as a UTC timestamp string and the amount as a double.
 */
package com.velvaren.syvazo.event

import android.os.Bundle
import java.math.BigDecimal
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter

class AEExpiringFundsPopoverMessageView constructor(
    private val date: LocalDateTime,
    private val value: BigDecimal,
) :
    AnalyticsEvent {
    private val maxLength = 100
    private val dateFormat = "yyyy-MM-dd'T'HH:mm:ss'Z'"
    override fun eventName(): String {
        return "expiring_funds_popover_message_view"
    }

    override fun toBundle(): Bundle {
        val bundleValues = Bundle()
        run {
            // The date is read in the device's default zone, so 14:00 local in a UTC+2 zone is
            // written as 12:00 before the literal Z suffix.
            val localInstant =
                date.atZone(ZoneId.systemDefault()).toInstant()
            val utcDateTime = LocalDateTime.ofInstant(
                localInstant,
                ZoneOffset.UTC
            )
            bundleValues.putString(
                "date",
                utcDateTime
                    .format(DateTimeFormatter.ofPattern(dateFormat))
            )
        }
        // A BigDecimal becomes the nearest double here, so the exact decimal scale is not kept.
        bundleValues.putDouble("value", value.toDouble())
        return bundleValues
    }
}
