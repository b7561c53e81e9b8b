/*
 * Converts APIAnalyticsSearchEvent to and from JSON, requiring eventType, eventTime and
 * searchParams and treating productId and positionOrder as optional. fromJson records in a bitmask
 * which optional keys appeared. If both appeared it calls the primary constructor. Otherwise it
 * calls, through reflection, the Kotlin constructor that fills in default arguments, and it caches
 * that lookup in constructorRef for later calls. toJson writes all five keys in a fixed order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.LocalDateTime
import java.lang.reflect.Constructor

class APIAnalyticsSearchEventJsonAdapter(moshi: Moshi) : JsonAdapter<APIAnalyticsSearchEvent>() {

    /**
     * Positions in this list are the selectName results handled as branches 0 to 4 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("eventType","eventTime",
            "searchParams","productId","positionOrder")

    private val searchEventTypeAdapter: JsonAdapter<APISearchEventType> =
            moshi.adapter(APISearchEventType::class.java, emptySet(), "eventType")

    private val localDateTimeAdapter: JsonAdapter<LocalDateTime> =
            moshi.adapter(LocalDateTime::class.java, emptySet(), "eventTime")

    private val searchParamsAdapter: JsonAdapter<APIAnalyticsSearchParams> =
            moshi.adapter(APIAnalyticsSearchParams::class.java, emptySet(), "searchParams")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "productId")

    /**
     * The boxed Integer type is used so the adapter can produce and accept null for positionOrder.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "positionOrder")

    /**
     * Caches the reflective constructor lookup across calls; volatile makes a stored value visible
     * to other threads, and a race only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<APIAnalyticsSearchEvent>? = null

    override fun fromJson(reader: JsonReader): APIAnalyticsSearchEvent {
        var eventType: APISearchEventType? = null
        var eventTime: LocalDateTime? = null
        var searchParams: APIAnalyticsSearchParams? = null
        var productId: String? = null
        var positionOrder: Int? = null
        reader.beginObject()
        // All bits start set, meaning "use the default"; bit 3 stands for productId and bit 4 for
        // positionOrder, matching their constructor positions.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    eventType = searchEventTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventType",
                            "eventType", reader)
                }
                1 -> {
                    eventTime = localDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventTime",
                            "eventTime", reader)
                }
                2 -> {
                    searchParams = searchParamsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("searchParams",
                            "searchParams", reader)
                }
                3 -> {
                    // A JSON null is accepted and still clears the bit, so the value read is
                    // passed to the constructor rather than the default.
                    productId = nullableStringAdapter.fromJson(reader)
                    // 0xfffffff7 clears only bit 3 (value 8).
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    positionOrder = nullableIntAdapter.fromJson(reader)
                    // 0xffffffef clears only bit 4 (value 16).
                    mask0 = mask0 and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFE7 is -1 with bits 3 and 4 cleared, so both optional keys were present; if, for
        // example, only productId was present, mask0 is 0xFFFFFFEF and the reflective branch runs.
        return if (mask0 == 0xFFFFFFE7.toInt()) {
            APIAnalyticsSearchEvent(
                    eventType = eventType ?: throw Util.missingProperty("eventType", "eventType", reader),
                    eventTime = eventTime ?: throw Util.missingProperty("eventTime", "eventTime", reader),
                    searchParams = searchParams ?: throw Util.missingProperty("searchParams", "searchParams",
                            reader),
                    productId = productId,
                    positionOrder = positionOrder
            )
        } else {
            // The extra int parameter receives the mask and the marker type tells this constructor
            // apart from the primary one.
            val localConstructorRef = constructorRef ?:
            APIAnalyticsSearchEvent::class.java.getDeclaredConstructor(APISearchEventType::class.java,
                            LocalDateTime::class.java,APIAnalyticsSearchParams::class.java,
                    String::class.java, Int::class.javaObjectType,Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // Required fields are checked here as well; the trailing null fills the marker
            // parameter, and bits still set in mask0 make the constructor use defaults.
            localConstructorRef.newInstance(
                    eventType ?: throw Util.missingProperty("eventType", "eventType",reader),
                    eventTime ?: throw Util.missingProperty("eventTime", "eventTime",reader),
                    searchParams ?: throw Util.missingProperty("searchParams", "searchParams",reader),
                    productId,
                    positionOrder,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: APIAnalyticsSearchEvent?) {
        // Null values are rejected; wrap with nullSafe() to write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("eventType")
        searchEventTypeAdapter.toJson(writer, value_.eventType)
        writer.name("eventTime")
        localDateTimeAdapter.toJson(writer, value_.eventTime)
        writer.name("searchParams")
        searchParamsAdapter.toJson(writer, value_.searchParams)
        writer.name("productId")
        nullableStringAdapter.toJson(writer, value_.productId)
        writer.name("positionOrder")
        nullableIntAdapter.toJson(writer, value_.positionOrder)
        writer.endObject()
    }

    /**
     * Capacity 45 is 21 for the prefix, 23 for the type name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(")
        append("APIAnalyticsSearchEvent")
        append(')')
    }
}
