/*
 * Reads and writes APIOnboardingContentLogo as a JSON object with the single key "tintColor",
 * whose value goes through the APIColor adapter obtained from Moshi. fromJson skips unrelated keys
 * and rejects a null or missing tintColor. toJson writes only that key.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class APIOnboardingContentLogoJsonAdapter(moshi: Moshi) :
    JsonAdapter<APIOnboardingContentLogo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("tintColor")

  /**
   * The field name passed here only labels the error raised if Moshi cannot find an adapter for
   * APIColor.
   */
  private val aPIColorAdapter: JsonAdapter<APIColor> = moshi.adapter<APIColor>(APIColor::class.java,
      emptySet(), "tintColor")

  override fun fromJson(reader: JsonReader): APIOnboardingContentLogo {
    var tintColor: APIColor? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          tintColor = aPIColorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tintColor",
              "tintColor", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The object is closed before the result is built, so the reader is left past this object for
    // the caller.
    reader.endObject()
    return APIOnboardingContentLogo(
        tintColor = tintColor ?: throw Util.missingProperty("tintColor", "tintColor", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: APIOnboardingContentLogo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tintColor")
    aPIColorAdapter.toJson(writer, value_.tintColor)
    writer.endObject()
  }

  override fun toString(): String = buildString {
    append("GeneratedJsonAdapter(").append("APIOnboardingContentLogo").append(')')
  }
}
