/*
 * Reads and writes APIGdprRequiredConsent as a JSON object with Moshi, using a String adapter for
 * the name and an APIMarkupString adapter for the description. fromJson accepts the keys in any
 * order, skips unknown ones, and builds the object only after both keys have appeared with
 * non-null values. toJson writes name, then description.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class APIGdprRequiredConsentJsonAdapter(moshi: Moshi) : JsonAdapter<APIGdprRequiredConsent>() {
  /**
   * selectName maps "name" to 0 and "description" to 1, matching the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "description")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

  private val aPIMarkupStringAdapter: JsonAdapter<APIMarkupString> = moshi.adapter(APIMarkupString::class.java, emptySet(), "description")

  override fun fromJson(reader: JsonReader): APIGdprRequiredConsent {
    reader.beginObject()
    var name: String? = null
    var description: APIMarkupString? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null name or description fails here with the JSON path, before the rest of the object
        // is read.
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        1 -> description = aPIMarkupStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return APIGdprRequiredConsent(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        description = description ?: throw Util.missingProperty("description", "description", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: APIGdprRequiredConsent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("description")
    aPIMarkupStringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }

  /**
   * 44 = 21 prefix characters + 22 name characters + 1 closing parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("APIGdprRequiredConsent").append(')') 
  }
}
