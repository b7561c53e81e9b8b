/*
 * Reads and writes APIAccountBenefitsFooter as a JSON object, using one child adapter for the
 * markup text and one for the thumbnails array. fromJson skips unknown keys and keeps the last
 * value for each known key. After closing the object it calls the constructor directly, because
 * neither property has a default.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class APIAccountBenefitsFooterJsonAdapter(moshi: Moshi) : JsonAdapter<APIAccountBenefitsFooter>() {
  /**
   * Positions 0 and 1 here are the branch numbers matched in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("text", "thumbnails")

  private val aPIMarkupStringAdapter: JsonAdapter<APIMarkupString> = moshi.adapter(APIMarkupString::class.java,
      emptySet(), "text")

  private val arrayOfAPIImageUrlAdapter: JsonAdapter<Array<APIImageUrl>> =
      moshi.adapter(Types.arrayOf(APIImageUrl::class.java), emptySet(), "thumbnails")

  override fun fromJson(reader: JsonReader): APIAccountBenefitsFooter {
    var text: APIMarkupString? = null
    var thumbnails: Array<APIImageUrl>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          text = aPIMarkupStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
        }
        1 -> {
          // An empty JSON array is accepted; only a null value or a missing key fails.
          thumbnails = arrayOfAPIImageUrlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("thumbnails",
              "thumbnails", reader)
        }
      }
    }
    reader.endObject()
    // Missing properties are reported only here, after endObject, so the whole object has been
    // consumed before the error.
    return APIAccountBenefitsFooter(
        text = text ?: throw Util.missingProperty("text", "text", reader),
        thumbnails = thumbnails ?: throw Util.missingProperty("thumbnails", "thumbnails", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: APIAccountBenefitsFooter?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    aPIMarkupStringAdapter.toJson(writer, value_.text)
    writer.name("thumbnails")
    arrayOfAPIImageUrlAdapter.toJson(writer, value_.thumbnails)
    writer.endObject()
  }

  override fun toString(): String = StringBuilder(46)
      .append("GeneratedJsonAdapter(").append("APIAccountBenefitsFooter").append(')')
      .toString()
}
