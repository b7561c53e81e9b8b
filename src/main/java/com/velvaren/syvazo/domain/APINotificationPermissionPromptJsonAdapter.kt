/*
 * Converts APINotificationPermissionPrompt to and from a JSON object with "title" and
 * "description" members, both required. One APIMarkupString adapter from Moshi serves both fields
 * because they share a type. fromJson collects values while scanning names and builds the object
 * only after the whole object has been consumed.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class APINotificationPermissionPromptJsonAdapter(moshi: Moshi) :
  JsonAdapter<APINotificationPermissionPrompt>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "description")
  private val aPIMarkupStringAdapter: JsonAdapter<APIMarkupString> =
    moshi.adapter(APIMarkupString::class.java, emptySet(), "title")

  override fun fromJson(reader: JsonReader): APINotificationPermissionPrompt {
    reader.beginObject()
    var title: APIMarkupString? = null
    var description: APIMarkupString? = null
    while (reader.hasNext()) {
      // selectName gives 0 for "title", 1 for "description" and -1 for any other key, whose name
      // and value are both skipped.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit null value fails here with unexpectedNull, while an absent key fails later
        // with missingProperty.
        0 ->
          title =
            aPIMarkupStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "title", "title", reader)
        1 ->
          description =
            aPIMarkupStringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("description", "description", reader)
      }
    }
    reader.endObject()
    // With duplicate keys the last value read wins, since each occurrence overwrites the local.
    return APINotificationPermissionPrompt(
      title = title ?: throw Util.missingProperty("title", "title", reader),
      description = description ?: throw Util.missingProperty("description", "description", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: APINotificationPermissionPrompt?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    aPIMarkupStringAdapter.toJson(writer, value_.title)
    writer.name("description")
    aPIMarkupStringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }

  /**
   * The capacity 53 equals 21 + 31 + 1, the lengths of the three appended pieces.
   */
  override fun toString(): String =
    buildString(
      53) {
      append("GeneratedJsonAdapter(")
      append("APINotificationPermissionPrompt")
      append(')')
    }
}
