/*
 * Maps APIUserShoppingListDetails to and from a JSON object whose five keys are all required. The
 * nested paging object and the product array go to adapters obtained from Moshi. fromJson reads
 * keys in any order into nullable locals, skips unknown ones, and constructs the result after
 * endObject once every field is present. toJson emits the keys in declaration order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class APIUserShoppingListDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIUserShoppingListDetails>() {

    /**
     * Positions 0 to 4 here select the branches in fromJson, so the list and the branch numbers
     * must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pagingInfo", "id", "name", "products", "hasUserAnyOthersShoppingLists")

    /**
     * Parses the nested pagingInfo object. Any exception it throws passes through fromJson
     * uncaught.
     */
    private val pagingInfoAdapter: JsonAdapter<APIPagingInfo> =
            moshi.adapter(APIPagingInfo::class.java, emptySet(), "pagingInfo")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    /**
     * Built from Types.arrayOf, so it produces a typed Array<APIShoppingListProduct> rather than a
     * list. Each element goes through the adapter Moshi resolves for APIShoppingListProduct.
     */
    private val productsAdapter: JsonAdapter<Array<APIShoppingListProduct>> =
            moshi.adapter(Types.arrayOf(APIShoppingListProduct::class.java), emptySet(), "products")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "hasUserAnyOthersShoppingLists")

    /**
     * 48 matches the length of the resulting string, so the builder never grows.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("APIUserShoppingListDetails").append(')')
    }

    /**
     * An empty JSON array for products is accepted and yields an empty array. Only a null or
     * absent products key fails.
     */
    override fun fromJson(reader: JsonReader): APIUserShoppingListDetails {
        var pagingInfo: APIPagingInfo? = null
        var id: String? = null
        var name: String? = null
        var products: Array<APIShoppingListProduct>? = null
        var hasUserAnyOthersShoppingLists: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    pagingInfo = pagingInfoAdapter.fromJson(reader)
                    if (pagingInfo == null) {
                        throw Util.unexpectedNull("pagingInfo", "pagingInfo", reader)
                    }
                }
                1 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                2 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                3 -> {
                    products = productsAdapter.fromJson(reader)
                    if (products == null) {
                        throw Util.unexpectedNull("products", "products", reader)
                    }
                }
                4 -> {
                    hasUserAnyOthersShoppingLists =
                            booleanAdapter.fromJson(reader)
                    if (hasUserAnyOthersShoppingLists == null) {
                        throw Util.unexpectedNull("hasUserAnyOthersShoppingLists",
                                "hasUserAnyOthersShoppingLists", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks run in argument order. With several keys absent, the error names whichever of
        // pagingInfo, id, name, products and hasUserAnyOthersShoppingLists comes first.
        return APIUserShoppingListDetails(
            pagingInfo = pagingInfo ?: throw Util.missingProperty("pagingInfo", "pagingInfo",
                    reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            products = products ?: throw Util.missingProperty("products", "products", reader),
            hasUserAnyOthersShoppingLists = hasUserAnyOthersShoppingLists ?:
            throw Util.missingProperty("hasUserAnyOthersShoppingLists", "hasUserAnyOthersShoppingLists", reader)
        )
    }

    /**
     * pagingInfo is written as a nested object and products as an array through productsAdapter,
     * so the output nests the same way the input is read.
     */
    override fun toJson(writer: JsonWriter, value: APIUserShoppingListDetails?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pagingInfo")
        pagingInfoAdapter.toJson(writer, value.pagingInfo)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("products")
        productsAdapter.toJson(writer, value.products)
        writer.name("hasUserAnyOthersShoppingLists")
        booleanAdapter.toJson(writer, value.hasUserAnyOthersShoppingLists)
        writer.endObject()
    }
}
