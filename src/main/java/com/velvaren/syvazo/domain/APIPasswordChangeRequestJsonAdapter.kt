/*
 * Converts APIPasswordChangeRequest to and from a JSON object with currentPassword and
 * newPassword, both required. fromJson collects each key into a local, skipping keys it does not
 * know, and builds the request after the object closes; toJson writes both keys in that order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class APIPasswordChangeRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<APIPasswordChangeRequest>() {
  /**
   * Index 0 is currentPassword and 1 is newPassword in selectName's result; the when branches
   * depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("currentPassword",
      "newPassword")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "currentPassword")

  override fun fromJson(reader: JsonReader): APIPasswordChangeRequest {
    var currentPassword: String? = null
    var newPassword: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here throws unexpectedNull, while a missing key is only caught after the
        // loop by missingProperty.
        0 -> currentPassword = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("currentPassword", "currentPassword", reader)
        1 -> newPassword = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("newPassword", "newPassword", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return APIPasswordChangeRequest(
        currentPassword = currentPassword ?: throw Util.missingProperty("currentPassword",
            "currentPassword", reader),
        newPassword = newPassword ?: throw Util.missingProperty("newPassword", "newPassword",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: APIPasswordChangeRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("currentPassword")
    stringAdapter.toJson(writer, value.currentPassword)
    writer.name("newPassword")
    stringAdapter.toJson(writer, value.newPassword)
    writer.endObject()
  }

  /**
   * Capacity 46 equals the label length: 21 for the prefix, 24 for the class name, 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("APIPasswordChangeRequest").append(')')
    }
}
