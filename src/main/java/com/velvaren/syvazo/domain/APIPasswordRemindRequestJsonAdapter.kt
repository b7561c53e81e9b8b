/*
 * Converts APIPasswordRemindRequest to and from a JSON object whose only key is email, which must
 * be present and non-null. Any other key in the input is skipped, name and value both.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class APIPasswordRemindRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<APIPasswordRemindRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("email")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  override fun fromJson(reader: JsonReader): APIPasswordRemindRequest {
    var email: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated email key keeps the last value; a null value throws instead of being kept.
        0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without email, such as {}, reaches here with the local still null and throws
    // missingProperty.
    return APIPasswordRemindRequest(
        email = email ?: throw Util.missingProperty("email", "email", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: APIPasswordRemindRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value.email)
    writer.endObject()
  }

  /**
   * Capacity 46 matches the 46-character label this builds.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("APIPasswordRemindRequest").append(')')
    }
}
