/*
 * Moshi adapter converting UTC timestamps with a literal trailing Z to and from LocalDateTime in
 * the device's default zone.
 */
package com.velvaren.syvazo.network.retrofit.json

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter

internal object LocalDateTimeAdapter {
    /**
     * Parses the text as UTC wall time and then shifts it to the system zone, so 12:00:00Z becomes
     * 14:00 in a UTC+2 zone.
     */
    @FromJson
    fun fromJson(json: String): LocalDateTime = LocalDateTime.parse(
        json,
        DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'")
    ).toInstant(ZoneOffset.UTC).run {
        LocalDateTime.ofInstant(this, ZoneId.systemDefault())
    }

    @ToJson
    fun toJson(localDateTime: LocalDateTime): String {
        // Reads the value as system-zone time, so 14:00 in UTC+2 is written back as 12:00:00Z,
        // without fractional seconds.
        val instant = localDateTime.atZone(ZoneId.systemDefault()).toInstant()

        return LocalDateTime.ofInstant(instant, ZoneOffset.UTC)
            .format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'"))
    }
}
