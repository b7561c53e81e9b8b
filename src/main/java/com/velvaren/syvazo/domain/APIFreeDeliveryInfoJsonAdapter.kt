/*
 * Converts APIFreeDeliveryInfo to and from JSON with Moshi. The three required fields are read
 * through shared per-type adapters, and a JSON null or an absent key for any of them raises a
 * JsonDataException. The optional ribbon is tracked in a bitmask: if it was present the primary
 * constructor is called, otherwise the reflective defaults constructor, cached after its first
 * lookup, supplies the default. toJson writes all four fields in declaration order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIFreeDeliveryInfoJsonAdapter(moshi: Moshi) : JsonAdapter<APIFreeDeliveryInfo>() {

    private val options: JsonReader.Options = JsonReader.Options.of("missingValue",
            "thresholdValue", "description", "ribbon")

    /**
     * One money adapter serves both missingValue and thresholdValue.
     */
    private val moneyAdapter: JsonAdapter<APIMoney> = moshi.adapter(APIMoney::class.java,
            emptySet(), "missingValue")

    private val markupStringAdapter: JsonAdapter<APIMarkupString> =
            moshi.adapter(APIMarkupString::class.java, emptySet(), "description")

    private val nullableRibbonAdapter: JsonAdapter<APIRibbon?> =
            moshi.adapter(APIRibbon::class.java, emptySet(), "ribbon")

    @Volatile
    private var constructorRef: Constructor<APIFreeDeliveryInfo>? = null

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("APIFreeDeliveryInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): APIFreeDeliveryInfo {
        var missingValue: APIMoney? = null
        var thresholdValue: APIMoney? = null
        var description: APIMarkupString? = null
        var ribbon: APIRibbon? = null
        // Only bit 3, ribbon's parameter position, can be cleared; bits 0 to 2 belong to required
        // parameters and stay set.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            -1 -> {
                // Unrecognised keys are skipped together with their values.
                reader.skipName()
                reader.skipValue()
            }
            // An explicit null for a required field fails here, before the missing-field check at
            // construction.
            0 -> missingValue = moneyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("missingValue",
                    "missingValue", reader)
            1 -> thresholdValue = moneyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("thresholdValue",
                    "thresholdValue", reader)
            2 -> description = markupStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
                    "description", reader)
            3 -> {
                // The key counts as present even when its value is null: this clears bit 3 and
                // leaves 0xFFFFFFF7.
                ribbon = nullableRibbonAdapter.fromJson(reader)
                mask = mask and 0xfffffff7.toInt()
            }
            }
        }
        reader.endObject()
        // For example, with ribbon present the mask is 0xFFFFFFF7 and the direct call runs; with
        // no ribbon key the mask stays -1 and the defaults constructor fills in ribbon.
        return if (mask == 0xfffffff7.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            APIFreeDeliveryInfo(
                    missingValue = missingValue ?: throw Util.missingProperty("missingValue", "missingValue", reader),
                    thresholdValue = thresholdValue ?: throw Util.missingProperty("thresholdValue", "thresholdValue",
                            reader),
                    description = description ?: throw Util.missingProperty("description", "description", reader),
                    ribbon = ribbon
                               )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<APIFreeDeliveryInfo> =
                    this.constructorRef
            ?: APIFreeDeliveryInfo::class.java.getDeclaredConstructor(APIMoney::class.java,
                    APIMoney::class.java, APIMarkupString::class.java, APIRibbon::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The required values are checked again here, so a missing one throws before
            // reflection creates the object; the mask and the null marker complete the synthetic
            // signature.
            localConstructor.newInstance(
                    missingValue ?: throw Util.missingProperty("missingValue", "missingValue", reader),
                    thresholdValue ?: throw Util.missingProperty("thresholdValue", "thresholdValue", reader),
                    description ?: throw Util.missingProperty("description", "description", reader),
                    ribbon,
                    mask,
                    null
                                        )
        }
    }

    override fun toJson(writer: JsonWriter, value_: APIFreeDeliveryInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Ribbon is written even when null; the writer's serializeNulls setting decides whether it
        // appears in the output.
        writer.beginObject()
        writer.name("missingValue")
        moneyAdapter.toJson(writer, value_.missingValue)
        writer.name("thresholdValue")
        moneyAdapter.toJson(writer, value_.thresholdValue)
        writer.name("description")
        markupStringAdapter.toJson(writer, value_.description)
        writer.name("ribbon")
        nullableRibbonAdapter.toJson(writer, value_.ribbon)
        writer.endObject()
    }
}
