/*
 * Converts cart analytics events between JSON and APIAnalyticsCartEvent, with one Moshi adapter
 * resolved per property when this adapter is built. fromJson collects the five fields in any key
 * order. It then calls the primary constructor, or calls Kotlin's synthetic defaults constructor
 * when searchParams was absent, finding it by reflection and caching it in constructorRef. A
 * required field sent as JSON null fails at once, and a required field that never arrives fails
 * after the object ends.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.threeten.bp.LocalDateTime

class APIAnalyticsCartEventJsonAdapter(moshi: Moshi) : JsonAdapter<APIAnalyticsCartEvent>() {
    /**
     * Key order here fixes the indices that selectName returns, so the when branches in fromJson
     * must keep the same numbering.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("eventType", "eventTime", "context", "productParams",
            "searchParams")

    /**
     * Each property adapter is resolved from moshi once, when this adapter is constructed, and
     * reused on every call.
     */
    private val aPICartEventTypeAdapter: JsonAdapter<APICartEventType> =
            moshi.adapter(APICartEventType::class.java, emptySet(), "eventType")

    private val localDateTimeAdapter: JsonAdapter<LocalDateTime> =
            moshi.adapter(LocalDateTime::class.java, emptySet(), "eventTime")

    private val aPICartEventContextAdapter: JsonAdapter<APICartEventContext> =
            moshi.adapter(APICartEventContext::class.java, emptySet(), "context")

    private val aPIAnalyticsCartProductParamsAdapter:
            JsonAdapter<APIAnalyticsCartProductParams> =
            moshi.adapter(APIAnalyticsCartProductParams::class.java, emptySet(), "productParams")

    /**
     * Typed as nullable because searchParams may be JSON null; its result is stored without the
     * null check applied to the four required fields.
     */
    private val nullableAPIAnalyticsSearchParamsAdapter:
            JsonAdapter<APIAnalyticsSearchParams?> =
            moshi.adapter(APIAnalyticsSearchParams::class.java, emptySet(), "searchParams")

    /**
     * Caches the synthetic defaults constructor after its first lookup; concurrent first calls may
     * each look it up, and each stores the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<APIAnalyticsCartEvent>? = null

    override fun fromJson(reader: JsonReader): APIAnalyticsCartEvent {
        var eventType: APICartEventType? = null
        var eventTime: LocalDateTime? = null
        var context: APICartEventContext? = null
        var productParams: APIAnalyticsCartProductParams? = null
        var searchParams: APIAnalyticsSearchParams? = null
        // A set bit marks a field that was absent, so the constructor default is used
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A key outside options yields -1 and is skipped with its value, so unknown fields are
            // ignored; a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a required field throws here rather than waiting for the
                    // missing-property check after the object ends.
                    eventType = aPICartEventTypeAdapter.fromJson(reader)
                    if (eventType == null) {
                        throw Util.unexpectedNull("eventType", "eventType", reader)
                    }
                }
                1 -> {
                    eventTime = localDateTimeAdapter.fromJson(reader)
                    if (eventTime == null) {
                        throw Util.unexpectedNull("eventTime", "eventTime", reader)
                    }
                }
                2 -> {
                    context = aPICartEventContextAdapter.fromJson(reader)
                    if (context == null) {
                        throw Util.unexpectedNull("context", "context", reader)
                    }
                }
                3 -> {
                    productParams = aPIAnalyticsCartProductParamsAdapter.fromJson(reader)
                    if (productParams == null) {
                        throw Util.unexpectedNull("productParams", "productParams", reader)
                    }
                }
                4 -> {
                    searchParams = nullableAPIAnalyticsSearchParamsAdapter.fromJson(reader)
                    // Clearing bit 4, the position of searchParams among the constructor
                    // parameters, records that the key was present, even when its value was null.
                    mask = mask and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // Only 0xffffffef means the one defaulted parameter was supplied, so the primary
        // constructor runs directly, for example when the JSON holds "searchParams": null.
        if (mask == 0xffffffef.toInt()) {
            return APIAnalyticsCartEvent(
                    eventType = eventType ?: throw Util.missingProperty("eventType", "eventType", reader),
                    eventTime = eventTime ?: throw Util.missingProperty("eventTime", "eventTime", reader),
                    context = context ?: throw Util.missingProperty("context", "context", reader),
                    productParams = productParams ?: throw Util.missingProperty("productParams", "productParams",
                            reader),
                    searchParams = searchParams
            )
        } else {
            // Example: with no searchParams key, mask stays -1, and passing it to the synthetic
            // constructor leaves bit 4 set, so Kotlin uses the default null; bits for the required
            // parameters have no effect because those parameters have no defaults.
            val localConstructor = this.constructorRef ?:
                    APIAnalyticsCartEvent::class.java.getDeclaredConstructor(
                    APICartEventType::class.java, LocalDateTime::class.java,
                    APICartEventContext::class.java, APIAnalyticsCartProductParams::class.java,
                    APIAnalyticsSearchParams::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the DefaultConstructorMarker slot, which only separates the
            // synthetic constructor's signature from the primary one.
            return localConstructor.newInstance(
                    eventType ?: throw Util.missingProperty("eventType", "eventType", reader),
                    eventTime ?: throw Util.missingProperty("eventTime", "eventTime", reader),
                    context ?: throw Util.missingProperty("context", "context", reader),
                    productParams ?: throw Util.missingProperty("productParams", "productParams", reader),
                    searchParams,
                    mask,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: APIAnalyticsCartEvent?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("eventType")
        aPICartEventTypeAdapter.toJson(writer, value.eventType)

        writer.name("eventTime")
        localDateTimeAdapter.toJson(writer, value.eventTime)

        writer.name("context")
        aPICartEventContextAdapter.toJson(writer, value.context)

        writer.name("productParams")
        aPIAnalyticsCartProductParamsAdapter.toJson(writer, value.productParams)

        writer.name("searchParams")
        nullableAPIAnalyticsSearchParamsAdapter.toJson(writer, value.searchParams)
        writer.endObject()
    }

    /**
     * The capacity 43 is the exact result length: 21 characters of prefix, 21 of the class name
     * and one closing parenthesis.
     */
    override fun toString(): String = StringBuilder(43)
            .append("GeneratedJsonAdapter(")
            .append("APIAnalyticsCartEvent")
            .append(')')
            .toString()
}
