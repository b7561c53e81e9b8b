/*
 * Converts BrandAnalyticsEvent to and from JSON with Moshi, handing each property's value to an
 * adapter for its type that is looked up once from the Moshi instance at construction. Reading
 * matches field names against a fixed options list, collects values in locals and records in a
 * bitmask which optional fields appeared. The mask then picks between the ordinary constructor and
 * Kotlin's defaults constructor, which is found by reflection once and cached. Writing emits all
 * eight fields in declaration order.
 */
package com.velvaren.syvazo.domain.empikanalytics

import com.velvaren.syvazo.domain.datetime.LocalDateTime
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BrandAnalyticsEventJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BrandAnalyticsEvent>() {
    /**
     * Reflective handle to the defaults constructor, filled on first use by fromJson; volatile so
     * other threads see the stored reference, and a race only means the lookup runs twice with the
     * same result.
     */
    @Volatile
    private var constructorRef: Constructor<BrandAnalyticsEvent>? = null

    /**
     * The order of these names fixes the indexes selectName returns, which the when branches and
     * the mask bits in fromJson rely on; reordering one requires changing the others.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "eventType",
            "eventTime",
            "pageType",
            "adsInfo",
            "adsPlacements",
            "pageName",
            "boxName",
            "boxType",
        )

    private val brandEventTypeAdapter: JsonAdapter<BrandEventType> =
        moshi.adapter(
            BrandEventType::class.java,
            emptySet(),
            "eventType",
        )

    private val localDateTimeAdapter: JsonAdapter<LocalDateTime> =
        moshi.adapter(
            LocalDateTime::class.java,
            emptySet(),
            "eventTime",
        )

    private val brandPageTypeAdapter: JsonAdapter<BrandPageType> =
        moshi.adapter(
            BrandPageType::class.java,
            emptySet(),
            "pageType",
        )

    /**
     * This single nullable String adapter serves all four string properties: adsInfo,
     * adsPlacements, pageName and boxName.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "adsInfo",
        )

    private val nullableHadoopBoxTypeAdapter: JsonAdapter<HadoopBoxType?> =
        moshi.adapter(
            HadoopBoxType::class.java,
            emptySet(),
            "boxType",
        )

    @Suppress("detekt.CognitiveComplexMethod")
    override fun fromJson(reader: JsonReader): BrandAnalyticsEvent {
        // Required fields stay null until read, so their absence can be detected and reported
        // after the object ends.
        var eventType: BrandEventType? = null
        var eventTime: LocalDateTime? = null
        var pageType: BrandPageType? = null
        var adsInfo: String? = null
        var adsPlacements: String? = null
        var pageName: String? = null
        var boxName: String? = null
        var boxType: HadoopBoxType? = null
        // Bits cleared for optional properties that were present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A key seen twice is read twice and the later value wins; an explicit JSON null for
            // any of the first three fields throws at once.
            when (reader.selectName(options)) {
                0 ->
                    eventType =
                        brandEventTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "eventType",
                            "eventType",
                            reader,
                        )
                1 ->
                    eventTime =
                        localDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "eventTime",
                            "eventTime",
                            reader,
                        )
                2 ->
                    pageType =
                        brandPageTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "pageType",
                            "pageType",
                            reader,
                        )
                3 -> {
                    adsInfo = nullableStringAdapter.fromJson(reader)
                    // Bit n of the mask stands for constructor parameter n, so clearing 0x8 marks
                    // parameter 3, adsInfo, as supplied; the bits for the three required fields
                    // are never cleared.
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    adsPlacements = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    pageName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    boxName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    boxType = nullableHadoopBoxTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                -1 -> {
                    // Index -1 means a name not in options; both the name and its value are
                    // skipped, so unknown fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -249 is -1 with bits 0x8 through 0x80 (0xF8, 248) cleared, meaning all five optional
        // fields were present, so the plain constructor can take every value directly; a missing
        // required field still throws.
        if (mask0 == -249) {
            return BrandAnalyticsEvent(
                eventType = eventType ?: throw Util.missingProperty("eventType", "eventType", reader),
                eventTime = eventTime ?: throw Util.missingProperty("eventTime", "eventTime", reader),
                pageType = pageType ?: throw Util.missingProperty("pageType", "pageType", reader),
                adsInfo = adsInfo,
                adsPlacements = adsPlacements,
                pageName = pageName,
                boxName = boxName,
                boxType = boxType,
            )
        }
        // Some optional properties were absent: use the synthetic defaults constructor
        val localConstructor: Constructor<BrandAnalyticsEvent> =
            this.constructorRef ?: BrandAnalyticsEvent::class.java.getDeclaredConstructor(
                BrandEventType::class.java,
                LocalDateTime::class.java,
                BrandPageType::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                HadoopBoxType::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // Set bits tell the defaults constructor which parameters take their declared defaults: if
        // only boxType was absent, the mask is -1 with 0x78 cleared, bit 7 stays set and boxType
        // becomes null. The trailing null fills the marker parameter.
        return localConstructor.newInstance(
            eventType ?: throw Util.missingProperty("eventType", "eventType", reader),
            eventTime ?: throw Util.missingProperty("eventTime", "eventTime", reader),
            pageType ?: throw Util.missingProperty("pageType", "pageType", reader),
            adsInfo,
            adsPlacements,
            pageName,
            boxName,
            boxType,
            mask0,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: BrandAnalyticsEvent?,
    ) {
        // A null event is refused rather than written; wrapping with nullSafe is how null gets
        // handled.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All eight names are written every time; for null optional values, whether the pair
        // appears in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("eventType")
        brandEventTypeAdapter.toJson(
            writer,
            value.eventType,
        )
        writer.name("eventTime")
        localDateTimeAdapter.toJson(
            writer,
            value.eventTime,
        )
        writer.name("pageType")
        brandPageTypeAdapter.toJson(
            writer,
            value.pageType,
        )
        writer.name("adsInfo")
        nullableStringAdapter.toJson(
            writer,
            value.adsInfo,
        )
        writer.name("adsPlacements")
        nullableStringAdapter.toJson(
            writer,
            value.adsPlacements,
        )
        writer.name("pageName")
        nullableStringAdapter.toJson(
            writer,
            value.pageName,
        )
        writer.name("boxName")
        nullableStringAdapter.toJson(
            writer,
            value.boxName,
        )
        writer.name("boxType")
        nullableHadoopBoxTypeAdapter.toJson(
            writer,
            value.boxType,
        )
        writer.endObject()
    }

    /**
     * Capacity 41 is exactly the result's length: "GeneratedJsonAdapter(" is 21 characters,
     * "BrandAnalyticsEvent" 19, and ")" 1.
     */
    override fun toString(): String =
        buildString(
            41,
        ) {
            append("GeneratedJsonAdapter(")
            append("BrandAnalyticsEvent")
            append(')')
        }
}
