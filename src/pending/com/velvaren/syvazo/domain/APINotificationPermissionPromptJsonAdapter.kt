package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class APINotificationPermissionPromptJsonAdapter(moshi: Moshi) :
  JsonAdapter<APINotificationPermissionPrompt>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "description")
  /**
   * Both fields are non-null APIMarkupString, so they share one adapter.
   */
  private val aPIMarkupStringAdapter: JsonAdapter<APIMarkupString> =
    moshi.adapter(APIMarkupString::class.java, emptySet(), "title")

  override fun fromJson(reader: JsonReader): APINotificationPermissionPrompt {
    reader.b()
    var title: APIMarkupString? = null
    var description: APIMarkupString? = null
    while (reader.hasNext()) {
      when (reader.u(options)) {
        -1 -> {
          // Keys that are not in options are skipped along with their value, so an unknown field
          // never fails the read.
          reader.C()
          reader.skipValue()
        }
        // A JSON null fails here. An absent key fails only once the object has ended.
        0 ->
          title =
            aPIMarkupStringAdapter.fromJson(reader) ?: throw Util.y(
              "title", "title", reader)
        1 ->
          description =
            aPIMarkupStringAdapter.fromJson(reader)
              ?: throw Util.y("description", "description", reader)
      }
    }
    reader.f()
    return APINotificationPermissionPrompt(
      title = title ?: throw Util.p("title", "title", reader),
      description = description ?: throw Util.p("description", "description", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: APINotificationPermissionPrompt?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.l("title")
    aPIMarkupStringAdapter.toJson(writer, value_.title)
    writer.l("description")
    aPIMarkupStringAdapter.toJson(writer, value_.description)
    writer.g()
  }

  /**
   * 53 = 21 for the prefix + 31 for the type name + 1.
   */
  override fun toString(): String =
    buildString(
      53) {
      append("GeneratedJsonAdapter(")
      append("APINotificationPermissionPrompt")
      append(')')
    }
}
