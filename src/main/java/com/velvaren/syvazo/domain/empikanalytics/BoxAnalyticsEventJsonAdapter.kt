/*
 * Moshi adapter that reads and writes BoxAnalyticsEvent as a JSON object with thirteen named
 * fields. fromJson reads the fields in any order into locals and records which optional fields
 * appeared in a bitmask. If every optional field appeared, it calls the primary constructor.
 * Otherwise it uses a reflectively found constructor that takes the mask and applies the declared
 * defaults for the absent fields. toJson writes all thirteen names in declaration order through
 * the same per-type delegate adapters.
 */
package com.velvaren.syvazo.domain.empikanalytics

import com.velvaren.syvazo.domain.datetime.LocalDateTime
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class BoxAnalyticsEventJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BoxAnalyticsEvent>() {
    /**
     * The order of these names fixes the indices that selectName returns, and those indices are
     * matched in fromJson's when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("eventType", "eventTime",
        "productId", "positionOrder", "adsInfo", "adsPlacements", "pageProductId", "pageName",
        "boxName", "boxPosition", "boxPositionOrder", "boxType", "pageType")

    private val boxEventTypeAdapter: JsonAdapter<BoxEventType> =
        moshi.adapter(BoxEventType::class.java, emptySet(), "eventType")

    private val localDateTimeAdapter: JsonAdapter<LocalDateTime> =
        moshi.adapter(LocalDateTime::class.java, emptySet(), "eventTime")

    /**
     * One delegate serves all six String fields. The "productId" argument is only a label passed
     * to moshi.adapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "productId")

    /**
     * javaObjectType requests the boxed Integer adapter, so the Int fields can hold null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "positionOrder")

    private val nullableHadoopBoxTypeAdapter: JsonAdapter<HadoopBoxType?> =
        moshi.adapter(HadoopBoxType::class.java, emptySet(), "boxType")

    private val nullableBoxPageTypeAdapter: JsonAdapter<BoxPageType?> =
        moshi.adapter(BoxPageType::class.java, emptySet(), "pageType")

    /**
     * The defaults constructor is looked up once and cached here, so later decodes skip the
     * reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<BoxAnalyticsEvent>? = null

    /**
     * If a key appears more than once, the later value overwrites the earlier one. A missing
     * required field throws missingProperty, while an explicit JSON null for it throws
     * unexpectedNull.
     */
    override fun fromJson(reader: JsonReader): BoxAnalyticsEvent? {
        reader.beginObject()
        // Each optional field clears the bit equal to its constructor parameter index, from bit 2
        // for productId to bit 12 for pageType. Bits still set mark the parameters that should
        // take their default.
        var mask0 = -1
        var eventType: BoxEventType? = null
        var eventTime: LocalDateTime? = null
        var productId: String? = null
        var positionOrder: Int? = null
        var adsInfo: String? = null
        var adsPlacements: String? = null
        var pageProductId: String? = null
        var pageName: String? = null
        var boxName: String? = null
        var boxPosition: Int? = null
        var boxPositionOrder: Int? = null
        var boxType: HadoopBoxType? = null
        var pageType: BoxPageType? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // eventType and eventTime clear no bit because they have no default. They are
                    // checked for presence when the object is built.
                    eventType = boxEventTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "eventType", "eventType", reader)
                }
                1 -> {
                    eventTime = localDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "eventTime", "eventTime", reader)
                }
                2 -> {
                    productId = nullableStringAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit and stores null, which matches
                    // the default anyway.
                    mask0 = mask0 and 0xFFFFFFFB.toInt() }
                3 -> {
                    positionOrder = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFF7.toInt() }
                4 -> {
                    adsInfo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFEF.toInt() }
                5 -> {
                    adsPlacements = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFDF.toInt() }
                6 -> {
                    pageProductId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFBF.toInt() }
                7 -> {
                    pageName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFF7F.toInt() }
                8 -> {
                    boxName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFEFF.toInt() }
                9 -> {
                    boxPosition = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFDFF.toInt() }
                10 -> {
                    boxPositionOrder = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFBFF.toInt() }
                11 -> {
                    boxType = nullableHadoopBoxTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFF7FF.toInt() }
                12 -> {
                    pageType = nullableBoxPageTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFEFFF.toInt() }
                -1 -> {
                    // selectName returns -1 for any name not in options, and both the name and its
                    // value are skipped.
                    reader.skipName()
                    reader.skipValue() }
            }
        }
        reader.endObject()
        // 0xFFFFE003 is the mask with bits 2 through 12 all cleared, meaning every optional field
        // was present. For example, JSON with only eventType, eventTime and productId leaves mask0
        // at 0xFFFFFFFB, so the other path runs with bits 3 to 12 still set.
        return if (mask0 == 0xFFFFE003.toInt()) {
            BoxAnalyticsEvent(
                eventType = eventType ?: throw Util.missingProperty("eventType", "eventType",
                    reader),
                eventTime = eventTime ?: throw Util.missingProperty("eventTime", "eventTime",
                    reader),
                productId = productId,
                positionOrder = positionOrder,
                adsInfo = adsInfo,
                adsPlacements = adsPlacements,
                pageProductId = pageProductId,
                pageName = pageName,
                boxName = boxName,
                boxPosition = boxPosition,
                boxPositionOrder = boxPositionOrder,
                boxType = boxType,
                pageType = pageType
            )
        } else {
            // The parameter list mirrors the constructor's thirteen parameters, then adds an Int
            // mask and a DefaultConstructorMarker. The parameters whose mask bits are set receive
            // their declared default, which is null here.
            val localConstructor: Constructor<BoxAnalyticsEvent> = this.constructorRef ?:
            BoxAnalyticsEvent::class.java.getDeclaredConstructor(
                BoxEventType::class.java, LocalDateTime::class.java,
                String::class.java, Int::class.javaObjectType, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                Int::class.javaObjectType, Int::class.javaObjectType, HadoopBoxType::class.java,
                BoxPageType::class.java, Int::class.javaPrimitiveType!!, DefaultConstructorMarker::class.java).also {
                this.constructorRef = it
            }
            // The trailing null fills the DefaultConstructorMarker slot, and mask0 tells the
            // constructor which defaults to apply.
            localConstructor.newInstance(eventType ?: throw Util.missingProperty("eventType", "eventType",
                reader), eventTime ?: throw Util.missingProperty("eventTime", "eventTime",
                reader), productId, positionOrder, adsInfo, adsPlacements, pageProductId, pageName, boxName, boxPosition, boxPositionOrder, boxType, pageType, mask0,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: BoxAnalyticsEvent?) {
        // The adapter rejects a null top-level value, so callers that need null support must wrap
        // it with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            // Null optional fields are passed as nulls, so whether those names appear depends on
            // the writer's serializeNulls setting.
            writer.beginObject()
            writer.name("eventType")
            boxEventTypeAdapter.toJson(writer, value_.eventType)
            writer.name("eventTime")
            localDateTimeAdapter.toJson(writer, value_.eventTime)
            writer.name("productId")
            nullableStringAdapter.toJson(writer, value_.productId)
            writer.name("positionOrder")
            nullableIntAdapter.toJson(writer, value_.positionOrder)
            writer.name("adsInfo")
            nullableStringAdapter.toJson(writer, value_.adsInfo)
            writer.name("adsPlacements")
            nullableStringAdapter.toJson(writer, value_.adsPlacements)
            writer.name("pageProductId")
            nullableStringAdapter.toJson(writer, value_.pageProductId)
            writer.name("pageName")
            nullableStringAdapter.toJson(writer, value_.pageName)
            writer.name("boxName")
            nullableStringAdapter.toJson(writer, value_.boxName)
            writer.name("boxPosition")
            nullableIntAdapter.toJson(writer, value_.boxPosition)
            writer.name("boxPositionOrder")
            nullableIntAdapter.toJson(writer, value_.boxPositionOrder)
            writer.name("boxType")
            nullableHadoopBoxTypeAdapter.toJson(writer, value_.boxType)
            writer.name("pageType")
            nullableBoxPageTypeAdapter.toJson(writer, value_.pageType)
            writer.endObject()
        }
    }

    override fun toString(): String {
        // The capacity of 39 equals the length of "GeneratedJsonAdapter(BoxAnalyticsEvent)".
        return buildString(39) {
            append("GeneratedJsonAdapter(").append("BoxAnalyticsEvent").append(')')
        }
    }
}
