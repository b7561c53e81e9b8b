/*
 * Reads and writes APIOnboardingContentBody as a JSON object with the single key "imageUrl", whose
 * value is passed to the APIImageUrl adapter from Moshi. Other keys are skipped, name and value
 * alike. The key must be present and must not be null.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class APIOnboardingContentBodyJsonAdapter(moshi: Moshi) : JsonAdapter<APIOnboardingContentBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("imageUrl")

  private val aPIImageUrlAdapter: JsonAdapter<APIImageUrl> = moshi.adapter<APIImageUrl>(APIImageUrl::class.java,
      emptySet(), "imageUrl")

  override fun fromJson(reader: JsonReader): APIOnboardingContentBody {
    var imageUrl: APIImageUrl? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null throws at once with the reader's path, before the rest of the object
          // is read.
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
    return APIOnboardingContentBody(
        imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: APIOnboardingContentBody?) {
    // A null value is refused here. Wrapping this adapter with nullSafe() lets null be written as
    // JSON null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("imageUrl")
    aPIImageUrlAdapter.toJson(writer, value_.imageUrl)
    writer.endObject()
  }

  override fun toString(): String = buildString {
    append("GeneratedJsonAdapter(").append("APIOnboardingContentBody").append(')')
  }
}
