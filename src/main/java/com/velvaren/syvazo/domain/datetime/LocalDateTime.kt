/*
 * Wraps an ISO-8601 local date-time string, parsed once into a threeten LocalDateTime that backs
 * formatting, equality and hashing. The factory methods format a threeten value back to ISO text
 * and reparse it. The epoch conversions go through the system default zone, so their results
 * depend on the device's time zone setting.
 */
package com.velvaren.syvazo.domain.datetime

import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle

class LocalDateTime(val iso8601DateTime: String) {
    val value: org.threeten.bp.LocalDateTime = org.threeten.bp.LocalDateTime.parse(iso8601DateTime)

    object DefaultFormatters {
        val DATE_TIME_ISO_8601: DateTimeFormatter = DateTimeFormatter.ISO_DATE_TIME
        private val DATE_TIME_SHORT: DateTimeFormatter = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT)
    }

    fun format(format: DateTimeFormatter): String = value.format(format)

    /**
     * Reads the stored value as wall-clock time in the system default zone and re-expresses that
     * instant as UTC wall-clock time; for example, 12:00 in a UTC+2 zone becomes 10:00.
     */
    fun toUtcDateTime(): org.threeten.bp.LocalDateTime {
        return org.threeten.bp.LocalDateTime.ofInstant(
            value.atZone(ZoneId.systemDefault()).toInstant(),
            ZoneOffset.UTC
        )
    }

    fun toEpochSeconds() = toUtcDateTime().toEpochSecond(ZoneOffset.UTC)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != LocalDateTime::class.java) return false

        other as LocalDateTime

        if (value != other.value) return false

        return true
    }

    override fun hashCode() = value.hashCode()

    override fun toString() = "LocalDateTime(iso8601DateTime=$iso8601DateTime)"

    companion object Factory {
        fun fromDateTime(src: org.threeten.bp.LocalDateTime): LocalDateTime {
            val formatted: String = src.format(DefaultFormatters.DATE_TIME_ISO_8601)
            return LocalDateTime(formatted)
        }

        /**
         * Reverse of toEpochSeconds: reads the timestamp as UTC, then shifts it into the system
         * default zone before wrapping it.
         */
        fun fromEpochSeconds(timestamp: Long): LocalDateTime {
            val utcDateTime = org.threeten.bp.LocalDateTime.ofEpochSecond(timestamp, 0, ZoneOffset.UTC)
            val localDateTime = org.threeten.bp.LocalDateTime.ofInstant(
                utcDateTime.toInstant(ZoneOffset.UTC),
                ZoneId.systemDefault()
            )

            return LocalDateTime.fromDateTime(localDateTime)
        }

        fun now(): LocalDateTime {
            val current: org.threeten.bp.LocalDateTime = org.threeten.bp.LocalDateTime.now()
            return LocalDateTime.fromDateTime(current)
        }
    }
}
