/*
 * Converts APIStaticRegulation to and from a JSON object with the keys typeV2, text and type,
 * passing each value to an adapter Moshi supplies. fromJson uses mask0 to record whether type
 * appeared. If it did, the plain constructor is called. If not, a constructor found by reflection
 * receives the mask, so Kotlin supplies the default for type. A missing or null typeV2 or text
 * throws instead of producing an object.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class APIStaticRegulationJsonAdapter(moshi: Moshi) :
    JsonAdapter<APIStaticRegulation>() {

    /**
     * selectName returns 0, 1 or 2 for these keys in this order, and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("typeV2", "text", "type")

    private val typeV2Adapter: JsonAdapter<API2StaticRegulationType> =
        moshi.adapter(API2StaticRegulationType::class.java, emptySet(), "typeV2")

    private val markupStringAdapter: JsonAdapter<APIMarkupString> =
        moshi.adapter(APIMarkupString::class.java, emptySet(), "text")

    private val nullableStaticRegulationTypeAdapter: JsonAdapter<APIStaticRegulationType?> =
        moshi.adapter<APIStaticRegulationType?>(APIStaticRegulationType::class.java, emptySet(), "type")

    /**
     * Looked up on the first read that lacks type and reused for later reads.
     */
    @Volatile
    private var constructorRef: Constructor<APIStaticRegulation>? = null

    override fun fromJson(reader: JsonReader): APIStaticRegulation {
        var typeV2: API2StaticRegulationType? = null
        var text: APIMarkupString? = null
        var type: APIStaticRegulationType? = null
        // -1 sets every bit; bit 2 (value 4) stands for the third parameter, type.
        var mask0 = -1

        reader.beginObject()
        // A repeated key overwrites the value read earlier for it.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    typeV2 = typeV2Adapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("typeV2", "typeV2", reader)

                1 ->
                    text = markupStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("text", "text", reader)

                2 -> {
                    type = nullableStaticRegulationTypeAdapter.fromJson(reader)
                    // Clearing bit 2 gives 0xfffffffb, or -5. It happens even when type is JSON
                    // null, so an explicit null takes the direct path and is passed as null.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No other bit is ever cleared, so this test only asks whether the type key appeared.
        if (mask0 == 0xfffffffb.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return APIStaticRegulation(
                typeV2 = typeV2 ?: throw Util.missingProperty("typeV2", "typeV2", reader),
                text = text ?: throw Util.missingProperty("text", "text", reader),
                type = type
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            return (constructorRef ?: APIStaticRegulation::class.java.getDeclaredConstructor(
                API2StaticRegulationType::class.java, APIMarkupString::class.java,
                APIStaticRegulationType::class.java,  Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }).newInstance(
					typeV2 ?: throw Util.missingProperty("typeV2", "typeV2", reader),
					text ?: throw Util.missingProperty("text", "text", reader), type,
					mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: APIStaticRegulation?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("typeV2")
        typeV2Adapter.toJson(writer, value.typeV2)
        writer.name("text")
        markupStringAdapter.toJson(writer, value.text)
        writer.name("type")
        // A null type is handed to the nullable adapter, and whether it appears in the output
        // depends on the writer's serializeNulls setting.
        nullableStaticRegulationTypeAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    /**
     * 41 is exactly the length of the finished string.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("APIStaticRegulation").append(')') }
}
