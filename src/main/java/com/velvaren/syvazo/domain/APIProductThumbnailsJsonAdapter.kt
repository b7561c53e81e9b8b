/*
 * Converts between APIProductThumbnails and a JSON object whose one known key, "thumbnailUrls",
 * holds an array of strings. Reading and writing that array is delegated to a string-array adapter
 * obtained from Moshi when the adapter is built. fromJson walks the object's keys, hands the known
 * key to that adapter and skips every other key. It throws if the array is null or the key is
 * absent.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class APIProductThumbnailsJsonAdapter(moshi: Moshi) :
    JsonAdapter<APIProductThumbnails>() {
    /**
     * selectName returns 0 for "thumbnailUrls" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("thumbnailUrls")
    private val arrayOfStringAdapter: JsonAdapter<Array<String>> =
        moshi.adapter(
            Types.arrayOf(
                String::class
                    .java
            ),
            emptySet(),
            "thumbnailUrls"
        )

    override fun fromJson(reader: JsonReader): APIProductThumbnails {
        reader.beginObject()
        var thumbnailUrls: Array<String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null throws here instead of being stored. If the key repeats,
                // the last value wins.
                0 -> thumbnailUrls = arrayOfStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "thumbnailUrls",
                        "thumbnailUrls",
                        reader
                    )
            }
        }
        reader.endObject()
        // Runs after endObject, so an object without the key fails only once it has been fully
        // read.
        return APIProductThumbnails(
            thumbnailUrls = thumbnailUrls
                ?: throw Util.missingProperty("thumbnailUrls", "thumbnailUrls", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: APIProductThumbnails?) {
        if (value == null) {
            // Only non-null values are written; callers with nullable values must wrap the adapter
            // in nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("thumbnailUrls")
        arrayOfStringAdapter.toJson(writer, value.thumbnailUrls)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("APIProductThumbnails").append(')') }
}
