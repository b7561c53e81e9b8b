/*
 * Converts APIBoxSliderShortcuts to and from a JSON object with Moshi. fromJson reads keys in any
 * order into local variables and hands each value to a per-type adapter built once in the
 * constructor. It also keeps a bit mask of which defaulted properties appeared. When all five
 * defaulted properties appeared it calls the primary constructor; otherwise it calls Kotlin's
 * defaults constructor by reflection, which is looked up once and cached in constructorRef. toJson
 * writes all eight properties in a fixed order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIBoxSliderShortcutsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<APIBoxSliderShortcuts>() {
    /**
     * Positions in this list are the indexes selectName returns, so the when branches in fromJson
     * must keep the same order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("sortId", "header", "contentSource", "destinationUrl",
            "tooltip", "content", "ixleraContentSupplier", "campaignId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "sortId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "header")

    private val aPIBoxContentSourceAdapter: JsonAdapter<APIBoxContentSource> =
        moshi.adapter(APIBoxContentSource::class.java, emptySet(), "contentSource")

    /**
     * Shared by destinationUrl and campaignId, since both are nullable strings with no qualifiers.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "destinationUrl")

    private val nullableAPITooltipDetailsAdapter: JsonAdapter<APITooltipDetails?> =
        moshi.adapter(APITooltipDetails::class.java, emptySet(), "tooltip")

    /**
     * Reads and writes content as a JSON array whose elements go through the APIBoxShortcutItem
     * adapter.
     */
    private val nullableArrayOfAPIBoxShortcutItemAdapter: JsonAdapter<Array<APIBoxShortcutItem>?> =
        moshi.adapter<Array<APIBoxShortcutItem>?>(Types.arrayOf(APIBoxShortcutItem::class.java), emptySet(), "content")

    private val nullableAPIIxleraBoxContentSupplierAdapter:
            JsonAdapter<APIIxleraBoxContentSupplier?> = moshi.adapter(APIIxleraBoxContentSupplier::class.java,
        emptySet(), "ixleraContentSupplier")

    @Volatile
    private var constructorRef: Constructor<APIBoxSliderShortcuts>? = null

    /**
     * Capacity 43 is the exact length of the result: 21 characters for the prefix, 21 for the
     * class name and one for the closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("APIBoxSliderShortcuts").append(')')
    }

    /**
     * Throws unexpectedNull when a required key holds JSON null and missingProperty when a
     * required key is absent. A repeated key overwrites the earlier value, so the last occurrence
     * wins.
     */
    override fun fromJson(reader: JsonReader): APIBoxSliderShortcuts {
        var sortId: Int? = null
        var header_: String? = null
        var contentSource: APIBoxContentSource? = null
        var destinationUrl: String? = null
        var tooltip: APITooltipDetails? = null
        var content: Array<APIBoxShortcutItem>? = null
        var ixleraContentSupplier: APIIxleraBoxContentSupplier? = null
        var campaignId: String? = null
        // All bits start set. Bits 3 to 7 match constructor parameters 3 to 7, the defaulted ones,
        // and each bit is cleared once its key is read, even when the value is JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    sortId = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("sortId", "sortId", reader)
                }
                1 -> {
                    header_ = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("header_", "header", reader)
                }
                2 -> {
                    contentSource = aPIBoxContentSourceAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("contentSource", "contentSource", reader)
                }
                3 -> {
                    destinationUrl = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 3 tells the defaults constructor that destinationUrl was given,
                    // so it keeps the parsed value, null included, instead of its default.
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    tooltip = nullableAPITooltipDetailsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    content = nullableArrayOfAPIBoxShortcutItemAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    ixleraContentSupplier =
                            nullableAPIIxleraBoxContentSupplierAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    campaignId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffff07 is -1 with bits 3 to 7 cleared, and mask0 reaches it only when all five
        // defaulted keys appeared. For example, if only destinationUrl appeared, mask0 is
        // 0xfffffff7 and the reflective branch is taken.
        if (mask0 == 0xffffff07.toInt()) {
            // All parameters with defaults are present, invoke the constructor directly.
            @Suppress("UNCHECKED_CAST")
            return APIBoxSliderShortcuts(
                sortId = sortId ?: throw Util.missingProperty("sortId", "sortId", reader),
                header = header_ ?: throw Util.missingProperty("header_", "header", reader),
                contentSource = contentSource ?: throw Util.missingProperty("contentSource",
                    "contentSource", reader),
                destinationUrl = destinationUrl,
                tooltip = tooltip,
                content = content,
                ixleraContentSupplier = ixleraContentSupplier,
                campaignId = campaignId,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor; it will use the defaults for
            //     any arguments whose mask bit is still set.
            @Suppress("UNCHECKED_CAST", "DEPRECATION")
            val localConstructor: Constructor<APIBoxSliderShortcuts> = this.constructorRef ?:
                    APIBoxSliderShortcuts::class.java.getDeclaredConstructor(
                Integer.TYPE,
                String::class.java,
                APIBoxContentSource::class.java,
                String::class.java,
                APITooltipDetails::class.java,
                Array<APIBoxShortcutItem>::class.java,
                APIIxleraBoxContentSupplier::class.java,
                String::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Arguments follow the declared parameter order. mask0 then tells the constructor
            // which of parameters 3 to 7 to replace with defaults, and the marker slot is passed
            // as null.
            return localConstructor.newInstance(
                sortId ?: throw Util.missingProperty("sortId", "sortId", reader),
                header_ ?: throw Util.missingProperty("header_", "header", reader),
                contentSource ?: throw Util.missingProperty("contentSource", "contentSource",
                reader),
                destinationUrl,
                tooltip,
                content,
                ixleraContentSupplier,
                campaignId,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * Rejects a null value; wrapping the adapter with nullSafe handles nulls before this method is
     * reached.
     */
    override fun toJson(writer: JsonWriter, value: APIBoxSliderShortcuts?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All eight names are written in declaration order, so null optional values are passed on
        // to the writer here instead of being left out.
        writer.beginObject()
        writer.name("sortId")
        intAdapter.toJson(writer, value.sortId)
        writer.name("header")
        stringAdapter.toJson(writer, value.header)
        writer.name("contentSource")
        aPIBoxContentSourceAdapter.toJson(writer, value.contentSource)
        writer.name("destinationUrl")
        nullableStringAdapter.toJson(writer, value.destinationUrl)
        writer.name("tooltip")
        nullableAPITooltipDetailsAdapter.toJson(writer, value.tooltip)
        writer.name("content")
        nullableArrayOfAPIBoxShortcutItemAdapter.toJson(writer, value.content)
        writer.name("ixleraContentSupplier")
        nullableAPIIxleraBoxContentSupplierAdapter.toJson(writer, value.ixleraContentSupplier)
        writer.name("campaignId")
        nullableStringAdapter.toJson(writer, value.campaignId)
        writer.endObject()
    }
}
