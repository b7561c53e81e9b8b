/*
 * Converts APIPhoneNumber to and from a JSON object with a single required string key,
 * phoneNumber; other keys are skipped on read.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class APIPhoneNumberJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIPhoneNumber>() {
  private val options = JsonReader.Options.of("phoneNumber")

  private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(),
      "phoneNumber")

  override fun fromJson(reader: JsonReader): APIPhoneNumber {
    var phoneNumber: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is phoneNumber, the only entry in options; a null value there throws at once, and
      // a missing key throws once the object has been closed.
      when (reader.selectName(options)) {
        0 -> phoneNumber = stringAdapter.fromJson(reader)
        ?: throw Util.unexpectedNull("phoneNumber", "phoneNumber", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return APIPhoneNumber(
        phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: APIPhoneNumber?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phoneNumber")
    stringAdapter.toJson(writer, value_.phoneNumber)
    writer.endObject()
  }

  /**
   * 36 equals 21 for the prefix, 14 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(36) {
    append("GeneratedJsonAdapter(").append("APIPhoneNumber").append(')')
  }
}
