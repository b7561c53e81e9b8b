/*
 * Converts APISortSection to and from a JSON object, passing each value to an adapter Moshi
 * supplies for its type. fromJson records which keys it saw and then builds the object in one of
 * two ways. If info was present it calls the plain constructor. Otherwise it finds a constructor
 * by reflection and passes it a bit mask, so Kotlin fills in the default for info. The four
 * required keys throw when they are null or missing, and toJson writes all five keys in a fixed
 * order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class APISortSectionJsonAdapter(moshi: Moshi) : JsonAdapter<APISortSection>() {

    /**
     * Order matters: selectName returns a key's index in this list, and the when branches below
     * depend on those indices.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("selected", "default", "id", "sortOrders", "info")

    /**
     * This one String adapter is shared by selected, default and id.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "selected")

    private val arrayOfAPISearchSortOrderAdapter: JsonAdapter<Array<APISearchSortOrder>> =
        moshi.adapter(Types.arrayOf(APISearchSortOrder::class.java), emptySet(), "sortOrders")

    private val nullableAPIBottomSheetAdapter: JsonAdapter<APIBottomSheet?> =
        moshi.adapter(APIBottomSheet::class.java, emptySet(), "info")

    @Volatile
    private var constructorRef: Constructor<APISortSection>? = null

    override fun fromJson(reader: JsonReader): APISortSection {
        var selected: String? = null
        var default: String? = null
        var id: String? = null
        var sortOrders: Array<APISearchSortOrder>? = null
        var info: APIBottomSheet? = null
        // Starts with every bit set. Each bit stands for one constructor parameter by position,
        // and a set bit asks for that parameter's default.
        var mask0 = -1

        reader.beginObject()
        // If a key repeats, its later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    selected = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("selected", "selected", reader)

                1 ->
                    default = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("default", "default", reader)

                2 ->
                    id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)

                3 ->
                    sortOrders = arrayOfAPISearchSortOrderAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("sortOrders", "sortOrders", reader)

                4 -> {
                    info = nullableAPIBottomSheetAdapter.fromJson(reader)
                    // Clears bit 4 (value 16), which is the fifth parameter, info, because a value
                    // was read even if it was JSON null: -1 and 0xffffffef gives 0xffffffef, or
                    // -17.
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The required keys never touch the mask, so this holds only when info appeared. An absent
        // info leaves mask0 at -1, which takes the reflective path, and there info gets its
        // default of null.
        if (mask0 == 0xffffffef.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return APISortSection(
                selected = selected ?: throw Util.missingProperty("selected", "selected", reader),
                default = default ?: throw Util.missingProperty("default", "default", reader),
                id = id ?: throw Util.missingProperty("id", "id", reader),
                sortOrders = sortOrders ?: throw Util.missingProperty("sortOrders", "sortOrders", reader),
                info = info
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            return (constructorRef ?: APISortSection::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, Array<APISearchSortOrder>::class.java,
                APIBottomSheet::class.java,Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it })
			.newInstance(
					selected ?: throw Util.missingProperty("selected", "selected", reader),
					default ?: throw Util.missingProperty("default", "default", reader),
					id ?: throw Util.missingProperty("id", "id", reader),
					sortOrders ?: throw Util.missingProperty("sortOrders", "sortOrders", reader),
					info, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: APISortSection?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("selected")
        stringAdapter.toJson(writer, value.selected)
        writer.name("default")
        stringAdapter.toJson(writer, value.default)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("sortOrders")
        arrayOfAPISearchSortOrderAdapter.toJson(writer, value.sortOrders)
        // Whether a null info shows up in the output depends on the writer's serializeNulls
        // setting.
        writer.name("info")
        nullableAPIBottomSheetAdapter.toJson(writer, value.info)
        writer.endObject()
    }

    /**
     * 36 is exactly the length of the finished string.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("APISortSection").append(')')
    }
}
