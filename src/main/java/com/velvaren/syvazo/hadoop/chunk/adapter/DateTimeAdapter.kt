package com.velvaren.syvazo.hadoop.chunk.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvaren.syvazo.domain.datetime.LocalDateTime

/**
 * Moshi methods that store an event's time as its ISO-8601 text and read it back.
 */
object DateTimeAdapter {
    val adapter = object {
        @ToJson
        fun toJson(dateTime: LocalDateTime): String = dateTime.iso8601DateTime

        @FromJson
        fun fromJson(iso8601DateTime: String): LocalDateTime = LocalDateTime(iso8601DateTime)
    }
}
