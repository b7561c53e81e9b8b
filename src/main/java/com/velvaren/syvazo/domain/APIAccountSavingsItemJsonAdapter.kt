/*
 * Converts APIAccountSavingsItem to and from JSON, including nested children arrays. fromJson
 * collects the five fields and records in a bit mask which optional keys were present. When all
 * three optional keys appeared, it calls the primary constructor directly. Otherwise it calls the
 * Kotlin default-arguments constructor through reflection, passing the mask so the missing fields
 * take their declared defaults. That constructor is looked up once and cached in constructorRef.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIAccountSavingsItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIAccountSavingsItem>() {
    /**
     * Cache for the reflective default-arguments constructor. It is volatile so that a lookup done
     * on one thread is visible to others; two threads that race may each look it up, and the
     * results are the same.
     */
    @Volatile
    private var constructorRef: Constructor<APIAccountSavingsItem>? = null

    /**
     * Index i here matches constructor parameter i and mask bit 1 shl i, so type, tooltip and
     * children use bits 0x4, 0x8 and 0x10.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("label", "value", "type", "tooltip", "children")

    private val labelAdapter: JsonAdapter<APIMarkupString> =
        moshi.adapter(APIMarkupString::class.java, emptySet(), "label")

    private val valueAdapter: JsonAdapter<APIMoney> =
        moshi.adapter(APIMoney::class.java, emptySet(), "value")

    private val typeAdapter: JsonAdapter<APIAccountSavingsItemType?> =
        moshi.adapter(APIAccountSavingsItemType::class.java, emptySet(), "type")

    private val tooltipAdapter: JsonAdapter<APITooltipActionDetails?> =
        moshi.adapter(APITooltipActionDetails::class.java, emptySet(), "tooltip")

    /**
     * Children use an array adapter over APIAccountSavingsItem, so nested rows are parsed
     * recursively by the adapter that Moshi supplies for that type.
     */
    private val childrenAdapter: JsonAdapter<Array<APIAccountSavingsItem>?> =
        moshi.adapter(
            Types.arrayOf(APIAccountSavingsItem::class.java), emptySet(), "children"
        )

    override fun fromJson(reader: JsonReader): APIAccountSavingsItem {
        reader.beginObject()
        var label: APIMarkupString? = null
        var value: APIMoney? = null
        var type: APIAccountSavingsItemType? = null
        var tooltip: APITooltipActionDetails? = null
        var children: Array<APIAccountSavingsItem>? = null
        // Each cleared bit marks an optional property that was present in the JSON
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> label = labelAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "label", "label", reader
                )

                // The first argument, value__, is the Kotlin-side property name used in error
                // messages, and value is the JSON key.
                1 -> value = valueAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "value__", "value", reader
                )

                2 -> {
                    // An explicit null is accepted for the optional fields and still clears the
                    // bit, so the constructor receives that null as given and does not apply the
                    // default.
                    type = typeAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }

                3 -> {
                    tooltip = tooltipAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }

                4 -> {
                    children = childrenAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
            }
        }
        reader.endObject()
        // -1 with bits 0x4, 0x8 and 0x10 cleared is -29, so this case is taken only when type,
        // tooltip and children all appeared; the required checks are repeated on both paths.
        if (mask == -29) {
            if (label == null) throw Util.missingProperty("label", "label", reader)
            if (value == null) throw Util.missingProperty("value__", "value", reader)
            return APIAccountSavingsItem(label, value, type, tooltip, children)
        }
        // Some optional properties are absent: use the synthetic defaults constructor
        val localConstructor: Constructor<APIAccountSavingsItem> = this.constructorRef
            ?: APIAccountSavingsItem::class.java.getDeclaredConstructor(
                APIMarkupString::class.java,
                APIMoney::class.java,
                APIAccountSavingsItemType::class.java,
                APITooltipActionDetails::class.java,
                Array<APIAccountSavingsItem>::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        if (label == null) throw Util.missingProperty("label", "label", reader)
        if (value == null) throw Util.missingProperty("value__", "value", reader)
        // Bits still set tell the constructor to use defaults. For example, if only type appears,
        // the mask is -1 and not 0x4, which is -5, so tooltip and children default; the trailing
        // null fills the marker parameter.
        return localConstructor.newInstance(label, value, type, tooltip, children, mask, null)
    }

    /**
     * Writes all five names in a fixed order, optional ones included, and passes null optional
     * values to their adapters unchanged.
     */
    override fun toJson(writer: JsonWriter, value_: APIAccountSavingsItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        labelAdapter.toJson(writer, value_.label)
        writer.name("value")
        valueAdapter.toJson(writer, value_.value)
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("tooltip")
        tooltipAdapter.toJson(writer, value_.tooltip)
        writer.name("children")
        childrenAdapter.toJson(writer, value_.children)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" + "APIAccountSavingsItem" + ')'
}
