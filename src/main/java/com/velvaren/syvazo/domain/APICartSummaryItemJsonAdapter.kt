/*
 * Converts APICartSummaryItem to and from JSON with Moshi, handling children through an array
 * adapter whose elements are again APICartSummaryItem. Reading collects the three properties and
 * uses a bitmask to track whether children appeared. It then builds the item with the plain
 * constructor, or with the reflectively found defaults constructor when children was absent.
 * Writing emits title, description and children in a fixed order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APICartSummaryItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<APICartSummaryItem>() {

    /**
     * Index order must match the when branches and mask bits: children at index 2 clears bit 0x4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "description",
        "children"
    )

    /**
     * Shared by title and description.
     */
    private val markupStringAdapter: JsonAdapter<APIMarkupString> = moshi.adapter(
        APIMarkupString::class.java,
        emptySet(), "title")

    private val childrenAdapter: JsonAdapter<Array<APICartSummaryItem>> =
        moshi.adapter(Types.arrayOf(APICartSummaryItem::class.java),
            emptySet(), "children")

    /**
     * Cached defaults constructor, resolved on the first read that lacks children and reused
     * afterwards.
     */
    @Volatile
    private var constructorRef: Constructor<APICartSummaryItem>? = null

    override fun fromJson(reader: JsonReader): APICartSummaryItem {
        var title: APIMarkupString? = null
        var description: APIMarkupString? = null
        var children: Array<APICartSummaryItem>? = null

        // Only children can clear a bit. A JSON null for children still clears it and yields null,
        // the same result as the default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // title and description throw at once on JSON null, and are reported as
                    // missing after endObject if never seen.
                    title = markupStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                }
                1 -> {
                    description = markupStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                }
                2 -> {
                    children = childrenAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0004.inv()
                }
            }
        }
        reader.endObject()
        // -5 is -1 with bit 2 cleared, meaning children was present, so the plain constructor
        // takes all three values.
        if (mask0 == -5) {
            return APICartSummaryItem(
                title ?: throw Util.missingProperty("title", "title", reader),
                    description ?: throw Util.missingProperty("description", "description", reader),
                    children
                )
        } else {
            // children was absent: an object with only title and description leaves mask0 at -1.
            // The defaults constructor then receives that mask and sets children to its declared
            // default, null.
            @Suppress("UNCHECKED_CAST")
            var localConstructor = this.constructorRef
            if (localConstructor == null) {
                // Synthetic constructor signature: the three property types, the Int mask and the
                // DefaultConstructorMarker.
                localConstructor = APICartSummaryItem::class.java.getDeclaredConstructor(
                    APIMarkupString::class.java, APIMarkupString::class.java,
                    Array<APICartSummaryItem>::class.java,
                    Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            return localConstructor.newInstance(
                title ?: throw Util.missingProperty("title", "title", reader),
                    description ?: throw Util.missingProperty("description", "description", reader),
                    children, mask0, null
                )
        }
    }

    /**
     * Rejects a null top-level value. children is handed to childrenAdapter even when it is null.
     */
    override fun toJson(writer: JsonWriter, value_: APICartSummaryItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        markupStringAdapter.toJson(writer, value_.title)
        writer.name("description")
        markupStringAdapter.toJson(writer, value_.description)
        writer.name("children")
        childrenAdapter.toJson(writer, value_.children)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "APICartSummaryItem" + ")"
    }
}
