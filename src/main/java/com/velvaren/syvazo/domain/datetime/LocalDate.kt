/*
 * Wraps an ISO-8601 local date string and parses it once, on construction, into a threeten
 * LocalDate, so malformed input fails right away with a parse exception. Formatting, end-of-day
 * conversion and equality all work on the parsed value, while toString shows the original string.
 */
package com.velvaren.syvazo.domain.datetime

import org.threeten.bp.LocalTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle

class LocalDate(val iso8601Date: String) {
    private val value: org.threeten.bp.LocalDate = org.threeten.bp.LocalDate.parse(iso8601Date)

    object DefaultFormatters {
        val DATE_ISO_8601: DateTimeFormatter = DateTimeFormatter.ISO_DATE
        val DATE_SHORT: DateTimeFormatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT)
        val DATE_TIME_DOT_SEPARATED = DateTimeFormatter.ofPattern("dd.MM.yyyy \u00b7 HH:mm")
        private val DAY_AND_MONTH: DateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM")
    }

    fun formatShortDate(): String = value.format(DefaultFormatters.DATE_SHORT)

    /**
     * LocalTime.MAX is 23:59:59.999999999, so the result is the last representable moment of this
     * date, with no zone attached.
     */
    fun toEndOfDayDateTime(): org.threeten.bp.LocalDateTime {
        return org.threeten.bp.LocalDateTime.of(value, LocalTime.MAX)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != LocalDate::class.java) return false

        other as LocalDate

        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return "LocalDate(iso8601Date=$iso8601Date)"
    }
}
