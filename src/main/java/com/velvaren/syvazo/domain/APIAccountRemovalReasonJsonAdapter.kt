/*
 * Converts APIAccountRemovalReason to and from a JSON object with id and description, both
 * required strings. Neither field has a default, so fromJson needs no mask or reflection and
 * always calls the constructor directly.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("RedundantConstructorKeyword")
public class APIAccountRemovalReasonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<APIAccountRemovalReason>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "description")

  /**
   * One String adapter is shared by both id and description.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("APIAccountRemovalReason").append(')') }

  override fun fromJson(reader: JsonReader): APIAccountRemovalReason {
    var id: String? = null
    var description: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null for id fails here; a missing id fails at construction with
          // missingProperty instead.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
              "description", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Throws if either key never appeared; a repeated key simply overwrites the earlier value, so
    // the last one wins.
    return APIAccountRemovalReason(
      id = id ?: throw Util.missingProperty("id", "id", reader),
      description = description ?: throw Util.missingProperty("description", "description",
          reader)
    )
  }

  /**
   * Rejects a null value; both keys are always written, with id first.
   */
  override fun toJson(writer: JsonWriter, value_: APIAccountRemovalReason?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }
}
