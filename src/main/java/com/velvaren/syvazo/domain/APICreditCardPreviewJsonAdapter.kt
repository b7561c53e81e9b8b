/*
 * Maps APICreditCardPreview to and from a JSON object whose only recognised key is token, a
 * required string. Other keys are skipped when reading, and writing emits only token.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class APICreditCardPreviewJsonAdapter(moshi: Moshi) : JsonAdapter<APICreditCardPreview>() {
  private val options: JsonReader.Options = JsonReader.Options.of("token")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "token")

  override fun fromJson(reader: JsonReader): APICreditCardPreview? {
    var token: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Only an explicit null token throws at this point; a missing token is caught after
        // endObject.
        0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return APICreditCardPreview(
        token = token ?: throw Util.missingProperty("token", "token", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: APICreditCardPreview?) {
    // A caller that needs to write null must wrap this adapter with nullSafe() instead.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    stringAdapter.toJson(writer, value.token)
    writer.endObject()
  }

  /**
   * The capacity 42 is the exact length: 21, plus 20 for APICreditCardPreview, plus 1.
   */
  override fun toString(): String = buildString(42) {
    append("GeneratedJsonAdapter(").append("APICreditCardPreview").append(')') }
}
