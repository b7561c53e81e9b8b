/*
 * Maps APIWebToken to and from a JSON object holding one required string key, accessToken.
 * fromJson skips every other key, rejects an explicit null at once, and throws after the object
 * ends if accessToken never appeared. toJson writes that single key back.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class APIWebTokenJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIWebToken>() {
  private val options: JsonReader.Options = JsonReader.Options.of("accessToken")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "accessToken")

  /**
   * 33 is the length of "GeneratedJsonAdapter(APIWebToken)": 21 + 11 + 1.
   */
  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("APIWebToken").append(')') }

  public override fun fromJson(reader: JsonReader): APIWebToken {
    var accessToken: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Only index 0 exists, so any key besides accessToken returns -1. A repeated accessToken
      // keeps its last value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> accessToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accessToken",
            "accessToken", reader)
      }
    }
    reader.endObject()
    return APIWebToken(
        accessToken = accessToken ?: throw Util.missingProperty("accessToken", "accessToken", reader)
    )
  }

  /**
   * A null value throws rather than writing JSON null; callers that need nulls wrap the adapter
   * with nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: APIWebToken?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("accessToken")
    stringAdapter.toJson(writer, value_.accessToken)
    writer.endObject()
  }
}
