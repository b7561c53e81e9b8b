/*
 * Converts HadoopSearchParams to and from JSON with Moshi, using one adapter per value kind, each
 * resolved when this adapter is built. Reading walks the object once and keeps the value seen for
 * each known name. It then builds the result with the primary constructor, because no property
 * declares a default. Writing emits all seven properties in declaration order.
 */
package com.velvaren.syvazo.domain.empikanalytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HadoopSearchParamsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HadoopSearchParams>() {
    /**
     * The order of these names fixes the indexes that selectName returns and must match the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("query", "category",
        "searchId", "adsInfo", "adsPlacements", "pageType", "autocompleteQuery")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "query")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "category")
    /**
     * pageType is decoded by whatever adapter the given Moshi instance supplies for
     * SearchPageType.
     */
    private val searchPageTypeAdapter: JsonAdapter<SearchPageType> =
            moshi.adapter(SearchPageType::class.java, emptySet(), "pageType")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("HadoopSearchParams").append(')') }

    /**
     * Nullable properties that are absent from the JSON stay null. category, searchId and pageType
     * must each appear with a non-null value. If a name repeats, the later value overwrites the
     * earlier one.
     */
    override fun fromJson(reader: JsonReader): HadoopSearchParams {
        var query: String? = null
        var category: String? = null
        var searchId: String? = null
        var adsInfo: String? = null
        var adsPlacements: String? = null
        var pageType: SearchPageType? = null
        var autocompleteQuery: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> query = nullableStringAdapter.fromJson(reader)
                // A JSON null here throws unexpectedNull at once, whereas an absent key throws
                // missingProperty only after the object is closed.
                1 -> category = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("category", "category", reader)
                2 -> searchId = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("searchId", "searchId", reader)
                3 -> adsInfo = nullableStringAdapter.fromJson(reader)
                4 -> adsPlacements = nullableStringAdapter.fromJson(reader)
                5 -> pageType = searchPageTypeAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("pageType", "pageType", reader)
                6 -> autocompleteQuery = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // No defaults mask is needed, because the constructor has no default values and every
        // argument is passed explicitly.
        return HadoopSearchParams(query, category ?: throw Util.missingProperty("category", "category", reader),
            searchId ?: throw Util.missingProperty("searchId", "searchId", reader), adsInfo,
            adsPlacements, pageType ?: throw Util.missingProperty("pageType", "pageType", reader),
            autocompleteQuery) }

    /**
     * A null value is rejected instead of being written; wrap this adapter with nullSafe() to
     * write nulls.
     */
    override fun toJson(writer: JsonWriter, value_: HadoopSearchParams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("query")
        nullableStringAdapter.toJson(writer, value_.query)
        writer.name("category")
        stringAdapter.toJson(writer, value_.category)
        writer.name("searchId")
        stringAdapter.toJson(writer, value_.searchId)
        writer.name("adsInfo")
        nullableStringAdapter.toJson(writer, value_.adsInfo)
        writer.name("adsPlacements")
        nullableStringAdapter.toJson(writer, value_.adsPlacements)
        writer.name("pageType")
        searchPageTypeAdapter.toJson(writer, value_.pageType)
        writer.name("autocompleteQuery")
        nullableStringAdapter.toJson(writer, value_.autocompleteQuery)
        writer.endObject()
    }
}
