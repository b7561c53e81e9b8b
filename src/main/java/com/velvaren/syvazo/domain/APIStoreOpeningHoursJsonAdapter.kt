/*
 * Converts APIStoreOpeningHours to and from JSON with Moshi's streaming reader and writer. Reading
 * puts each known field into a nullable local and skips unknown names. The object is built only
 * after the whole JSON object has been read, so a missing or explicit-null field fails with a
 * Moshi exception that names it. Writing emits the three fields in a fixed order through the same
 * delegate adapters.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class APIStoreOpeningHoursJsonAdapter(moshi: Moshi) : JsonAdapter<APIStoreOpeningHours>() {
    /**
     * The index order here is what selectName returns: 0 is context, 1 is contextShort and 2 is
     * hoursPerDays, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("context", "contextShort", "hoursPerDays")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "context")
    /**
     * The array delegate is resolved from Moshi once, when the adapter is constructed, not on
     * every read or write.
     */
    private val arrayOfAPIKeyValueAdapter: JsonAdapter<Array<APIKeyValue>> = moshi.adapter(Types.arrayOf(APIKeyValue::class.java), emptySet(), "hoursPerDays")

    override fun fromJson(reader: JsonReader): APIStoreOpeningHours {
        reader.beginObject()
        var context: String? = null
        var contextShort: String? = null
        var hoursPerDays: Array<APIKeyValue>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> context = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("context", "context", reader)
                1 -> contextShort = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contextShort", "contextShort", reader)
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                2 -> hoursPerDays = arrayOfAPIKeyValueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hoursPerDays", "hoursPerDays", reader)
            }
        }
        reader.endObject()
        return APIStoreOpeningHours(
                context = context ?: throw Util.missingProperty("context", "context", reader),
                contextShort = contextShort ?: throw Util.missingProperty("contextShort", "contextShort", reader),
                hoursPerDays = hoursPerDays ?: throw Util.missingProperty("hoursPerDays", "hoursPerDays", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: APIStoreOpeningHours?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("context")
        stringAdapter.toJson(writer, value_.context)
        writer.name("contextShort")
        stringAdapter.toJson(writer, value_.contextShort)
        writer.name("hoursPerDays")
        arrayOfAPIKeyValueAdapter.toJson(writer, value_.hoursPerDays)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("APIStoreOpeningHours").append(')')
    }
}
