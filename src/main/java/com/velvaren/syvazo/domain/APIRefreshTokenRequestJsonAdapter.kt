/*
 * Reads and writes APIRefreshTokenRequest as a JSON object holding one required string under
 * refreshToken, and skips any other keys on input.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class APIRefreshTokenRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<APIRefreshTokenRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("refreshToken")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "refreshToken")

  /**
   * refreshToken stays null until its key is read; a JSON null there throws immediately, and a
   * missing key throws after the object is closed.
   */
  public override fun fromJson(reader: JsonReader): APIRefreshTokenRequest {
    var refreshToken: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          refreshToken = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("refreshToken", "refreshToken", reader)
        }
      }
    }
    reader.endObject()
    return APIRefreshTokenRequest(
        refreshToken = refreshToken ?: throw Util.missingProperty("refreshToken", "refreshToken",
            reader)
        )
  }

  /**
   * Passing null throws instead of writing a JSON null; otherwise the output is one object
   * containing the single key.
   */
  public override fun toJson(writer: JsonWriter, value_: APIRefreshTokenRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("refreshToken")
    stringAdapter.toJson(writer, value_.refreshToken)
    writer.endObject()
  }

  /**
   * 44 matches the built string: 21 prefix characters, 22 for the class name and 1 closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("APIRefreshTokenRequest").append(')') }
}
