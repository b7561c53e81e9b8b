/*
 * Builds the barcode_connection_availability event from the online flag, the attempt time rendered
 * as UTC text, and an optional connection type cut to maxLength characters.
 */
package com.velvaren.syvazo.event

import android.os.Bundle

import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter

/**
 * Event sent when check connection availability happened
 */
class AEBarcodeConnectionAvailability(
        private val isOnline: Boolean,
        private val displayAttemptedAt: LocalDateTime,
        private val connectionType: String?
) : AnalyticsEvent {

    private val maxLength = 100
    private val dateFormat = "yyyy-MM-dd'T'HH:mm:ss'Z'"

    private fun truncate(text: String): String {
        return if (text.length > maxLength) text.substring(0, maxLength) else text
    }

    override fun eventName(): String = "barcode_connection_availability"

    override fun toBundle(): Bundle = Bundle().apply {
        putBoolean("is_online", isOnline)
        // The local time is read in the device's default zone and re-expressed at UTC, so 12:00 in
        // a UTC+2 zone becomes 10:00, then formatted with a literal Z suffix.
        putString("display_attempted_at", LocalDateTime.ofInstant(displayAttemptedAt.atZone(ZoneId.systemDefault()).toInstant(), ZoneOffset.UTC).format(DateTimeFormatter.ofPattern(dateFormat)))
        connectionType?.let {
            putString("connection_type", truncate(it))
        }
    }
}
