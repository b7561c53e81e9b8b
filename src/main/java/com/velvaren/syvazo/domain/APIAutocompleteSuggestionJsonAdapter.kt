/*
 * Reads and writes APIAutocompleteSuggestion as JSON with Moshi, using per-type adapters obtained
 * once when this adapter is built. fromJson collects the fields into local variables and records
 * in a bit mask which of the three nullable fields appeared. It then calls the constructor
 * directly when all three appeared, or the reflective defaults constructor otherwise. toJson
 * writes the four fields in declaration order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIAutocompleteSuggestionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIAutocompleteSuggestion>() {
    /**
     * Indices 0 to 3 map to query, productCategory, queryDescription and destinationUrl in the
     * branches of fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("query", "productCategory",
            "queryDescription", "destinationUrl")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, emptySet(), "query")

    private val nullableAPIProductCategoryAdapter: JsonAdapter<APIProductCategory?> =
            moshi.adapter<APIProductCategory?>(APIProductCategory::class.java, emptySet(),
            "productCategory")

    /**
     * This one nullable String adapter serves both queryDescription and destinationUrl.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "queryDescription")

    @Volatile
    private var constructorRef: Constructor<APIAutocompleteSuggestion>? = null

    /**
     * The capacity 47 is 21 characters of prefix, 25 of the class name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("APIAutocompleteSuggestion").append(')')
    }

    override fun fromJson(reader: JsonReader): APIAutocompleteSuggestion {
        var query: String? = null
        var productCategory: APIProductCategory? = null
        var queryDescription: String? = null
        var destinationUrl: String? = null
        // Bits 1, 2 and 3 stand for productCategory, queryDescription and destinationUrl; query
        // has no default and therefore no bit.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    query = stringAdapter.fromJson(reader)
                    if (query == null) {
                        throw Util.unexpectedNull("query", "query", reader)
                    }
                }
                1 -> {
                    // An explicit JSON null is stored and still clears the bit, so it is passed as
                    // a read value rather than as the default.
                    productCategory = nullableAPIProductCategoryAdapter.fromJson(reader)

                    // Unset the bit for productCategory
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    queryDescription = nullableStringAdapter.fromJson(reader)
                    // Unset the bit for queryDescription
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    destinationUrl = nullableStringAdapter.fromJson(reader)
                    // Unset the bit for destinationUrl
                    mask = mask and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffff1 is -1 with bits 1 to 3 (0x0e) cleared; JSON containing only query leaves the
        // mask at -1 and takes the reflective path, letting the constructor apply all three null
        // defaults.
        if (mask == 0xfffffff1.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return APIAutocompleteSuggestion(
                query = query ?: throw Util.missingProperty("query", "query", reader),
                productCategory = productCategory,
                queryDescription = queryDescription,
                destinationUrl = destinationUrl
            )
        }
        // There's a non-default parameter set, invoke the constructor reflectively
        val localConstructor = this.constructorRef
                ?: APIAutocompleteSuggestion::class.java.getDeclaredConstructor(
                        String::class.java,
                        APIProductCategory::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    // Caching the constructor avoids repeating the reflective lookup on later
                    // calls to this adapter.
                    this.constructorRef = it
                }
        // A missing query is reported before construction, and the trailing null fills the marker
        // parameter.
        return localConstructor.newInstance(
            query ?: throw Util.missingProperty("query", "query", reader),
            productCategory,
            queryDescription,
            destinationUrl,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: APIAutocompleteSuggestion?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four names are written; whether null optional fields appear in the output depends on
        // the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("query")
        stringAdapter.toJson(writer, value.query)
        writer.name("productCategory")
        nullableAPIProductCategoryAdapter.toJson(writer, value.productCategory)
        writer.name("queryDescription")
        nullableStringAdapter.toJson(writer, value.queryDescription)
        writer.name("destinationUrl")
        nullableStringAdapter.toJson(writer, value.destinationUrl)
        writer.endObject()
    }
}
