/*
 * Converts APIGiftCardError to and from JSON with Moshi. All three fields are strings, so one
 * String adapter serves every key. Reading fills three nullable locals in any key order, skips
 * unknown keys, and constructs the error only when each key has appeared with a non-null value.
 * Writing emits title, subtitle and buttonTitle in that order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class APIGiftCardErrorJsonAdapter(moshi: Moshi) : JsonAdapter<APIGiftCardError>() {
  /**
   * Positions 0, 1 and 2 in this list are what the when branches below dispatch on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle", "buttonTitle")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

  override fun fromJson(reader: JsonReader): APIGiftCardError {
    reader.beginObject()
    var title: String? = null
    var subtitle: String? = null
    var buttonTitle: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a key appears twice, the last value wins; an explicit JSON null throws instead of
        // being kept.
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        1 -> subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle", "subtitle", reader)
        2 -> buttonTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("buttonTitle", "buttonTitle", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked in field order, so an object lacking both subtitle and buttonTitle
    // reports subtitle.
    return APIGiftCardError(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
        buttonTitle = buttonTitle ?: throw Util.missingProperty("buttonTitle", "buttonTitle", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: APIGiftCardError?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    stringAdapter.toJson(writer, value_.subtitle)
    writer.name("buttonTitle")
    stringAdapter.toJson(writer, value_.buttonTitle)
    writer.endObject()
  }

  /**
   * Capacity 38 matches the result: 21 prefix characters, 16 for the type name and 1 parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("APIGiftCardError").append(')') 
  }
}
