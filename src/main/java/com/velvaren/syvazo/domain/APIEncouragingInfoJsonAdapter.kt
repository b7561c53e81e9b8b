/*
 * Converts APIEncouragingInfo to and from a JSON object, using one adapter per field type taken
 * from the Moshi instance at construction. fromJson matches each key against a fixed options list
 * and keeps its value in a local variable. It skips any other key and then builds the object, so
 * keys that never appear stay null. toJson rejects a null value and writes the five keys in a
 * fixed order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class APIEncouragingInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIEncouragingInfo>() {
    /**
     * The position of each name here is the index that selectName returns, so the branches in
     * fromJson must follow this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("iconUrl", "darkModeIconUrl",
        "imageUrl", "title", "informationDetails")

    /**
     * Both iconUrl and darkModeIconUrl go through this one adapter; the last argument only names
     * the property in error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "iconUrl")

    private val nullableAPIImageUrlAdapter: JsonAdapter<APIImageUrl?> =
        moshi.adapter(APIImageUrl::class.java, emptySet(), "imageUrl")

    private val nullableAPIMarkupStringAdapter: JsonAdapter<APIMarkupString?> =
        moshi.adapter(APIMarkupString::class.java, emptySet(), "title")

    private val nullableAPIInfoDetailsAdapter: JsonAdapter<APIInfoDetails?> =
        moshi.adapter(APIInfoDetails::class.java, emptySet(), "informationDetails")

    override fun fromJson(reader: JsonReader): APIEncouragingInfo {
        var iconUrl: String? = null
        var darkModeIconUrl: String? = null
        var imageUrl: APIImageUrl? = null
        var title: APIMarkupString? = null
        var informationDetails: APIInfoDetails? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice is read twice, and the later value overwrites the earlier
            // one.
            when (reader.selectName(options)) {
                0 -> iconUrl = nullableStringAdapter.fromJson(reader)
                1 -> darkModeIconUrl = nullableStringAdapter.fromJson(reader)
                2 -> imageUrl = nullableAPIImageUrlAdapter.fromJson(reader)
                3 -> title = nullableAPIMarkupStringAdapter.fromJson(reader)
                4 -> informationDetails = nullableAPIInfoDetailsAdapter.fromJson(reader)
                else -> {
                    // Both the unknown name and its whole value are consumed, so nested objects
                    // under an unrecognised key are passed over without error; for example
                    // {"title":…,"extra":{"a":1}} keeps only title.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No field is required, so an empty object {} yields an instance with all five fields
        // null.
        return APIEncouragingInfo(
            iconUrl = iconUrl,
            darkModeIconUrl = darkModeIconUrl,
            imageUrl = imageUrl,
            title = title,
            informationDetails = informationDetails
        )
    }

    override fun toJson(writer: JsonWriter, value: APIEncouragingInfo?) {
        if (value == null) {
            // A null value has no object to write, so this adapter throws instead; callers wanting
            // nulls must wrap it with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("iconUrl")
        nullableStringAdapter.toJson(writer, value.iconUrl)
        writer.name("darkModeIconUrl")
        nullableStringAdapter.toJson(writer, value.darkModeIconUrl)
        writer.name("imageUrl")
        nullableAPIImageUrlAdapter.toJson(writer, value.imageUrl)
        writer.name("title")
        nullableAPIMarkupStringAdapter.toJson(writer, value.title)
        writer.name("informationDetails")
        nullableAPIInfoDetailsAdapter.toJson(writer, value.informationDetails)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("APIEncouragingInfo").append(')')
    }
}
