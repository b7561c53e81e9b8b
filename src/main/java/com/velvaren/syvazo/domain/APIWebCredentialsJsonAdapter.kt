/*
 * Reads and writes APIWebCredentials as a JSON object with keys url and token, and hands the
 * nested token object to Moshi's APIWebToken adapter. fromJson collects both keys in any order,
 * skips unknown ones and builds the object after the closing brace. toJson writes url, then token.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class APIWebCredentialsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIWebCredentials>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url", "token")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  private val aPIWebTokenAdapter: JsonAdapter<APIWebToken> = moshi.adapter(APIWebToken::class.java,
      emptySet(), "token")

  /**
   * 39 is the length of "GeneratedJsonAdapter(APIWebCredentials)": 21 + 17 + 1.
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("APIWebCredentials").append(')') }

  public override fun fromJson(reader: JsonReader): APIWebCredentials {
    var url: String? = null
    var token: APIWebToken? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of the matched name in options, or -1 for any other key,
      // whose name and value are then skipped. A repeated key keeps its last value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        1 -> token = aPIWebTokenAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token", reader)
      }
    }
    reader.endObject()
    // Either key missing throws here, naming the absent property.
    return APIWebCredentials(
        url = url ?: throw Util.missingProperty("url", "url", reader),
        token = token ?: throw Util.missingProperty("token", "token", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: APIWebCredentials?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("token")
    aPIWebTokenAdapter.toJson(writer, value_.token)
    writer.endObject()
  }
}
