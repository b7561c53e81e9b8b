/*
 * Maps APIWebViewRequestParams to and from a JSON object with two required string keys,
 * bodyParameters and contentType. One string adapter serves both fields. fromJson fills nullable
 * locals in any order, skips unknown keys and checks for missing ones only after the object
 * closes. toJson writes bodyParameters before contentType.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class APIWebViewRequestParamsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIWebViewRequestParams>() {
  private val options: JsonReader.Options = JsonReader.Options.of("bodyParameters",
      "contentType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "bodyParameters")

  /**
   * 45 is the length of "GeneratedJsonAdapter(APIWebViewRequestParams)": 21 + 23 + 1.
   */
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("APIWebViewRequestParams").append(')') }

  public override fun fromJson(reader: JsonReader): APIWebViewRequestParams {
    var bodyParameters: String? = null
    var contentType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // -1 means the key is not in options. Both its name and its value are skipped, so parsing
      // resumes at the next key.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> bodyParameters = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bodyParameters",
            "bodyParameters", reader)
        1 -> contentType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentType",
            "contentType", reader)
      }
    }
    reader.endObject()
    // A missing key throws here; an explicit null already threw inside the loop.
    return APIWebViewRequestParams(
        bodyParameters = bodyParameters ?: throw Util.missingProperty("bodyParameters", "bodyParameters", reader),
        contentType = contentType ?: throw Util.missingProperty("contentType", "contentType", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: APIWebViewRequestParams?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bodyParameters")
    stringAdapter.toJson(writer, value_.bodyParameters)
    writer.name("contentType")
    stringAdapter.toJson(writer, value_.contentType)
    writer.endObject()
  }
}
