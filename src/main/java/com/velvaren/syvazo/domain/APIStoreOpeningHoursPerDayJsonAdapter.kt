/*
 * Reads and writes APIStoreOpeningHoursPerDay as a JSON object through Moshi's streaming API.
 * Fields may arrive in any order and are gathered into nullable locals, and unknown keys are
 * skipped. Construction waits until the object ends, so missing fields are reported by name. One
 * APITime delegate serves both the opening and the closing hour, while the day field has its own
 * delegate for APIDayOfWeek.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class APIStoreOpeningHoursPerDayJsonAdapter(moshi: Moshi) : JsonAdapter<APIStoreOpeningHoursPerDay>() {
    private val options: JsonReader.Options = JsonReader.Options.of("dayOfWeek", "openingHour", "closingHour")
    private val dayOfWeekAdapter: JsonAdapter<APIDayOfWeek> = moshi.adapter(APIDayOfWeek::class.java, emptySet(), "dayOfWeek")
    /**
     * Both openingHour and closingHour go through this single adapter; the "openingHour" name
     * passed to Moshi only labels the lookup and does not limit which field uses it.
     */
    private val timeAdapter: JsonAdapter<APITime> = moshi.adapter<APITime>(APITime::class.java, emptySet(), "openingHour")

    override fun fromJson(reader: JsonReader): APIStoreOpeningHoursPerDay {
        reader.beginObject()
        var dayOfWeek: APIDayOfWeek? = null
        var openingHour: APITime? = null
        var closingHour: APITime? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> dayOfWeek = dayOfWeekAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dayOfWeek", "dayOfWeek", reader)
                1 -> openingHour = timeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("openingHour", "openingHour", reader)
                // A JSON null here throws at once, while an absent key throws later, when the
                // constructor arguments are checked.
                2 -> closingHour = timeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("closingHour", "closingHour", reader)
            }
        }
        reader.endObject()
        return APIStoreOpeningHoursPerDay(
                dayOfWeek = dayOfWeek ?: throw Util.missingProperty("dayOfWeek", "dayOfWeek", reader),
                openingHour = openingHour ?: throw Util.missingProperty("openingHour", "openingHour", reader),
                closingHour = closingHour ?: throw Util.missingProperty("closingHour", "closingHour", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: APIStoreOpeningHoursPerDay?) {
        // Nulls are rejected instead of written; a caller that needs JSON null must wrap this
        // adapter with nullSafe(), as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dayOfWeek")
        dayOfWeekAdapter.toJson(writer, value_.dayOfWeek)
        writer.name("openingHour")
        timeAdapter.toJson(writer, value_.openingHour)
        writer.name("closingHour")
        timeAdapter.toJson(writer, value_.closingHour)
        writer.endObject()
    }

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("APIStoreOpeningHoursPerDay").append(')')
    }
}
