/*
 * Reads and writes APIAutomaticAccountRemovalRequest as a one-key JSON object using Moshi's String
 * adapter. Unknown keys are skipped, and the token must be both present and non-null.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class APIAutomaticAccountRemovalRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<APIAutomaticAccountRemovalRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("token")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "token")

  /**
   * If "token" appears more than once, the last value wins. An explicit null throws unexpectedNull
   * at once, and a missing key throws missingProperty after endObject.
   */
  override fun fromJson(reader: JsonReader): APIAutomaticAccountRemovalRequest {
    var token: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          token = stringAdapter.fromJson(reader)
          if (token == null) {
            throw Util.unexpectedNull("token", "token", reader)
          }
        }
      }
    }
    reader.endObject()
    return APIAutomaticAccountRemovalRequest(
        token = token ?: throw Util.missingProperty("token", "token", reader)
    )
  }

  /**
   * The value must be non-null: wrapping the adapter with nullSafe() is the way to accept null.
   */
  override fun toJson(writer: JsonWriter, value_: APIAutomaticAccountRemovalRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.endObject()
  }

  /**
   * The capacity is 21 for the prefix, plus 33 for the class name, plus 1, which makes 55.
   */
  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("APIAutomaticAccountRemovalRequest").append(')') }
}
