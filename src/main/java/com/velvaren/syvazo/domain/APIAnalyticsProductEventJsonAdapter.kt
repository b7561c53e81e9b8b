/*
 * Converts APIAnalyticsProductEvent to and from a JSON object keyed eventType, productId and
 * eventTime, handing each value to an adapter that Moshi supplies when the class is constructed.
 * fromJson matches each key against the options table and keeps values in local nullable
 * variables. It builds the event only after the closing brace, so keys may arrive in any order,
 * and a repeated key keeps its last value. toJson writes the three keys in a fixed order. Calls
 * share no mutable state, so one instance can serve any number of reads and writes.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.LocalDateTime

class APIAnalyticsProductEventJsonAdapter(moshi: Moshi) : JsonAdapter<APIAnalyticsProductEvent>() {

    /**
     * selectName returns a key's position in this list, so the order here must match the 0, 1 and
     * 2 branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("eventType","productId",
            "eventTime")

    private val eventTypeAdapter: JsonAdapter<APIProductEventType> =
            moshi.adapter(APIProductEventType::class.java, emptySet(), "eventType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "productId")

    private val localDateTimeAdapter: JsonAdapter<LocalDateTime> =
            moshi.adapter(LocalDateTime::class.java, emptySet(), "eventTime")

    override fun fromJson(reader: JsonReader): APIAnalyticsProductEvent {
        var eventType: APIProductEventType? = null
        var productId: String? = null
        var eventTime: LocalDateTime? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null fails here with unexpectedNull, while an absent key is
                    // only caught after the loop.
                    eventType = eventTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventType",
                            "eventType", reader)
                }
                1 -> {
                    productId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId", "productId",
                            reader)
                }
                2 -> {
                    eventTime = localDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventTime",
                            "eventTime", reader)
                }
            }
        }
        reader.endObject()
        // Any of the three keys missing from the object throws missingProperty instead of building
        // a partial event.
        return APIAnalyticsProductEvent(
                eventType = eventType ?: throw Util.missingProperty("eventType", "eventType", reader),
                productId = productId ?: throw Util.missingProperty("productId", "productId", reader),
                eventTime = eventTime ?: throw Util.missingProperty("eventTime", "eventTime", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: APIAnalyticsProductEvent?) {
        // Null values are rejected; callers that need to write null must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("eventType")
        eventTypeAdapter.toJson(writer, value_.eventType)
        writer.name("productId")
        stringAdapter.toJson(writer, value_.productId)
        writer.name("eventTime")
        localDateTimeAdapter.toJson(writer, value_.eventTime)
        writer.endObject()
    }

    /**
     * Capacity 46 equals the output length: 21 characters for the prefix, 24 for the type name and
     * 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(")
        append("APIAnalyticsProductEvent")
        append(')')
    }
}
