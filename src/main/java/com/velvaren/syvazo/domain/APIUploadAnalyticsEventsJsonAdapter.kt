/*
 * Maps APIUploadAnalyticsEvents to a JSON object whose single events key holds an array of
 * analytics events. The array adapter is built once from Moshi and converts each element through
 * the APIAnalyticsEvent adapter in both directions.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class APIUploadAnalyticsEventsJsonAdapter(moshi: Moshi) : JsonAdapter<APIUploadAnalyticsEvents>() {

    /**
     * With only one name, selectName yields 0 for events and -1 for every other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("events")

    private val eventsAdapter: JsonAdapter<Array<APIAnalyticsEvent>> =
            moshi.adapter<Array<APIAnalyticsEvent>>(Types.arrayOf(APIAnalyticsEvent::class.java),
                    emptySet(), "events")

    override fun fromJson(reader: JsonReader): APIUploadAnalyticsEvents {
        var events: Array<APIAnalyticsEvent>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty JSON array reads as an empty events array; only a null value or a
                // missing key fails.
                0 -> events = eventsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("events",
                        "events", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return APIUploadAnalyticsEvents(
                events = events ?: throw Util.missingProperty("events", "events", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: APIUploadAnalyticsEvents?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("events")
        eventsAdapter.toJson(writer, value.events)
        writer.endObject()
    }

    /**
     * The capacity of 46 equals the 21 prefix characters plus the 24-character type name plus the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("APIUploadAnalyticsEvents").append(')')
    }
}
