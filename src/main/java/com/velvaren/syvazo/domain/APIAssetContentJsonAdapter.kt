/*
 * Converts APIAssetContent to and from JSON using Moshi. The single imageUrl property is delegated
 * to an APIImageUrl adapter obtained from the given Moshi instance.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class APIAssetContentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<APIAssetContent>() {
  private val options: JsonReader.Options = JsonReader.Options.of("imageUrl")

  private val aPIImageUrlAdapter: JsonAdapter<APIImageUrl> = moshi.adapter(APIImageUrl::class.java,
      emptySet(), "imageUrl")

  override fun fromJson(reader: JsonReader): APIAssetContent {
    var imageUrl: APIImageUrl? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws at once. If imageUrl never appears, missingProperty throws after the
        // object is closed. Unknown names are skipped.
        0 -> {
          imageUrl = aPIImageUrlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
              "imageUrl", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return APIAssetContent(
        imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader)
    )
  }

  /**
   * Throws on a null value; otherwise writes an object that contains only imageUrl.
   */
  override fun toJson(writer: JsonWriter, value_: APIAssetContent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("imageUrl")
    aPIImageUrlAdapter.toJson(writer, value_.imageUrl)
    writer.endObject()
  }

  /**
   * 37 = 21 + 15 + 1 characters.
   */
  override fun toString(): String = buildString(37) {
    append("GeneratedJsonAdapter(").append("APIAssetContent").append(')')
  }
}
