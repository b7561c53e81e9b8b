/*
 * Converts APIAutomaticAccountRemovalResponse to and from JSON with Moshi, passing each of the two
 * required fields to its own adapter. fromJson skips unknown keys and rejects a null or absent
 * field. toJson writes status first, then content.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class APIAutomaticAccountRemovalResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<APIAutomaticAccountRemovalResponse>() {
  /**
   * The indices 0 and 1 from selectName map to the status and content branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status", "content")

  private val aPIAutomaticAccountRemovalStatusAdapter: JsonAdapter<APIAutomaticAccountRemovalStatus> =
      moshi.adapter(APIAutomaticAccountRemovalStatus::class.java, emptySet(),
      "status")

  private val aPIAccountRemovalContentAdapter: JsonAdapter<APIAccountRemovalContent> =
      moshi.adapter(APIAccountRemovalContent::class.java, emptySet(), "content")

  override fun fromJson(reader: JsonReader): APIAutomaticAccountRemovalResponse {
    var status: APIAutomaticAccountRemovalStatus? = null
    var content: APIAccountRemovalContent? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          status = aPIAutomaticAccountRemovalStatusAdapter.fromJson(reader)
          // This fails on an explicit JSON null. An absent key is caught at construction instead.
          if (status == null) {
            throw Util.unexpectedNull("status", "status", reader)
          }
        }
        1 -> {
          content = aPIAccountRemovalContentAdapter.fromJson(reader)
          if (content == null) {
            throw Util.unexpectedNull("content", "content", reader)
          }
        }
      }
    }
    reader.endObject()
    // The fields are checked in argument order, so when both are missing, the error reports
    // status.
    return APIAutomaticAccountRemovalResponse(
        status = status ?: throw Util.missingProperty("status", "status", reader),
        content = content ?: throw Util.missingProperty("content", "content", reader)
    )
  }

  /**
   * Both fields are non-nullable, so their adapters always receive values. Only a null value_
   * itself is rejected.
   */
  override fun toJson(writer: JsonWriter, value_: APIAutomaticAccountRemovalResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    aPIAutomaticAccountRemovalStatusAdapter.toJson(writer, value_.status)
    writer.name("content")
    aPIAccountRemovalContentAdapter.toJson(writer, value_.content)
    writer.endObject()
  }

  /**
   * The capacity is 21 for the prefix, plus 34 for the class name, plus 1, which makes 56.
   */
  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("APIAutomaticAccountRemovalResponse").append(')') }
}
