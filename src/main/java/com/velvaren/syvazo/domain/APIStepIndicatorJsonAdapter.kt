/*
 * Converts APIStepIndicator to and from a JSON object whose indicatorColor and backgroundColor
 * keys both hold APIColor values. fromJson collects the two keys in any order, skips unknown ones,
 * and requires both to be present and non-null. toJson always writes indicatorColor before
 * backgroundColor.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class APIStepIndicatorJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<APIStepIndicator>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "indicatorColor",
      "backgroundColor",
  )

  /**
   * One APIColor adapter serves both fields; the name passed to this lookup labels lookup errors
   * rather than selecting a key, so reusing the adapter for backgroundColor works the same.
   */
  private val aPIColorAdapter: JsonAdapter<APIColor> = moshi.adapter<APIColor>(
      APIColor::class.java,
      emptySet(),
      "indicatorColor",
  )

  public override fun fromJson(reader: JsonReader): APIStepIndicator {
    var indicatorColor: APIColor? = null
    var backgroundColor: APIColor? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> indicatorColor = aPIColorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("indicatorColor", "indicatorColor", reader)
        1 -> backgroundColor = aPIColorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("backgroundColor", "backgroundColor", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return APIStepIndicator(
        indicatorColor = indicatorColor ?: throw Util.missingProperty("indicatorColor", "indicatorColor", reader),
        backgroundColor = backgroundColor ?: throw Util.missingProperty("backgroundColor", "backgroundColor", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: APIStepIndicator?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("indicatorColor")
    aPIColorAdapter.toJson(writer, value_.indicatorColor)
    writer.name("backgroundColor")
    aPIColorAdapter.toJson(writer, value_.backgroundColor)
    writer.endObject()
  }

  /**
   * The capacity 38 equals the label's length: 21 for the prefix, 16 for APIStepIndicator and 1
   * for the closing parenthesis.
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("APIStepIndicator").append(')') }
}
