/*
 * Reads and writes APIOnboardingContentBackground as a JSON object whose one recognized key,
 * "gradient", is handed to the APIGradient adapter obtained from Moshi. fromJson skips every other
 * key and requires gradient to appear with a non-null value. toJson emits an object with just that
 * key.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class APIOnboardingContentBackgroundJsonAdapter(moshi: Moshi) :
    JsonAdapter<APIOnboardingContentBackground>() {
  private val options: JsonReader.Options = JsonReader.Options.of("gradient")

  private val aPIGradientAdapter: JsonAdapter<APIGradient> = moshi.adapter<APIGradient>(APIGradient::class.java,
      emptySet(), "gradient")

  override fun fromJson(reader: JsonReader): APIOnboardingContentBackground {
    var gradient: APIGradient? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for "gradient" and -1 for any other name. If there are several
      // "gradient" keys, the last one is kept.
      when (reader.selectName(options)) {
        0 -> {
          gradient = aPIGradientAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gradient",
              "gradient", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This runs after endObject, so a missing "gradient" is reported only once the whole object
    // has been consumed.
    return APIOnboardingContentBackground(
        gradient = gradient ?: throw Util.missingProperty("gradient", "gradient", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: APIOnboardingContentBackground?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("gradient")
    aPIGradientAdapter.toJson(writer, value_.gradient)
    writer.endObject()
  }

  override fun toString(): String = buildString {
    append("GeneratedJsonAdapter(").append("APIOnboardingContentBackground").append(')')
  }
}
