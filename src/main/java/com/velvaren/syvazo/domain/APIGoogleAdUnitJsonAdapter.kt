/*
 * Converts APIGoogleAdUnit to and from a JSON object with four required keys. Three string fields
 * share one String adapter, and targetingParameters uses a map adapter whose values are string
 * arrays. fromJson fills nullable locals as keys arrive in any order and checks them after
 * endObject. toJson writes the keys in declaration order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class APIGoogleAdUnitJsonAdapter(moshi: Moshi) : JsonAdapter<APIGoogleAdUnit>() {
    /**
     * The indices 0 to 3 of these names match the when branches in fromJson, so this order must
     * stay in step with them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "formatId", "targetingParameters", "adRibbonTitle")

    /**
     * One String adapter serves id, formatId and adRibbonTitle, because all three have the same
     * type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "id")

    /**
     * Matches JSON such as {"k":["a","b"]}, giving a map from "k" to a two-element array; a value
     * that is not an array fails inside this adapter.
     */
    private val mapOfStringArrayOfStringAdapter: JsonAdapter<Map<String, Array<String>>> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Types.arrayOf(String::class.java)), setOf(), "targetingParameters")

    override fun fromJson(reader: JsonReader): APIGoogleAdUnit {
        var id: String? = null
        var formatId: String? = null
        var targetingParameters: Map<String, Array<String>>? = null
        var adRibbonTitle: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys return -1 and are skipped whole, so extra server fields do not break
            // parsing.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> formatId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("formatId", "formatId", reader)
                // An empty object {} passes and yields an empty map; only null is rejected.
                2 -> targetingParameters = mapOfStringArrayOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("targetingParameters", "targetingParameters", reader)
                3 -> adRibbonTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("adRibbonTitle", "adRibbonTitle", reader)
            }
        }
        reader.endObject()
        // Each field absent from the JSON throws missingProperty, checked in order: id first, then
        // formatId, targetingParameters and adRibbonTitle.
        return APIGoogleAdUnit(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            formatId = formatId ?: throw Util.missingProperty("formatId", "formatId", reader),
            targetingParameters = targetingParameters ?: throw Util.missingProperty("targetingParameters",
                "targetingParameters", reader),
            adRibbonTitle = adRibbonTitle ?: throw Util.missingProperty("adRibbonTitle", "adRibbonTitle",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: APIGoogleAdUnit?) {
        // Writing null is refused here; nullSafe() is the route for nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The keys are emitted in a fixed order regardless of the order in which they were read.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("formatId")
        stringAdapter.toJson(writer, value_.formatId)
        writer.name("targetingParameters")
        mapOfStringArrayOfStringAdapter.toJson(writer, value_.targetingParameters)
        writer.name("adRibbonTitle")
        stringAdapter.toJson(writer, value_.adRibbonTitle)
        writer.endObject()
    }

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(")
        append("APIGoogleAdUnit")
        append(')')
    }
}
