/*
 * Reads and writes APIFilterContent JSON objects, handing each value to a Moshi adapter for its
 * type. fromJson collects values in nullable locals while walking the keys, then requires only
 * text. toJson writes all five keys every time, passing any null optional value to its adapter.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class APIFilterContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIFilterContent>() {
    /**
     * selectName returns each name's index in this list, and the when branches match those
     * indexes, from 0 for text to 4 for asset.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "ribbon", "rating", "color",
            "asset")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "text")
    /**
     * The optional adapters are typed as nullable, and fromJson stores whatever they return
     * without a null check.
     */
    private val ribbonAdapter: JsonAdapter<APIRibbon?> = moshi.adapter(APIRibbon::class.java, emptySet(),
            "ribbon")
    private val ratingAdapter: JsonAdapter<APIRatingContent?> = moshi.adapter<APIRatingContent?>(APIRatingContent::class.java,
            emptySet(), "rating")
    private val colorAdapter: JsonAdapter<APIColorContent?> = moshi.adapter<APIColorContent?>(APIColorContent::class.java,
            emptySet(), "color")
    private val assetAdapter: JsonAdapter<APIAssetContent?> = moshi.adapter(APIAssetContent::class.java,
            emptySet(), "asset")

    override fun fromJson(reader: JsonReader): APIFilterContent {
        var text: String? = null
        var ribbon: APIRibbon? = null
        var rating: APIRatingContent? = null
        var color: APIColorContent? = null
        var asset: APIAssetContent? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // text is the only required key: a JSON null fails here, and an absent key fails
                // after endObject.
                0 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
                1 -> ribbon = ribbonAdapter.fromJson(reader)
                2 -> rating = ratingAdapter.fromJson(reader)
                3 -> color = colorAdapter.fromJson(reader)
                4 -> asset = assetAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Optional keys that never appeared stay null, which matches their constructor defaults,
        // so one constructor call covers every case.
        return APIFilterContent(
            text = text ?: throw Util.missingProperty("text", "text", reader),
            ribbon = ribbon,
            rating = rating,
            color = color,
            asset = asset
        )
    }

    override fun toJson(writer: JsonWriter, value_: APIFilterContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("ribbon")
        ribbonAdapter.toJson(writer, value_.ribbon)
        writer.name("rating")
        ratingAdapter.toJson(writer, value_.rating)
        writer.name("color")
        colorAdapter.toJson(writer, value_.color)
        writer.name("asset")
        assetAdapter.toJson(writer, value_.asset)
        writer.endObject()
    }

    /**
     * The capacity of 38 is the exact length: 21 characters of prefix, 16 of class name and 1 for
     * the parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("APIFilterContent").append(')')
    }
}
