/*
 * Converts APIStatusIndicator values to and from a JSON object with the keys indicatorColor and
 * statusMessage. Each value is handed to an adapter taken from the Moshi instance at construction.
 * fromJson reads the keys in any order into local variables and builds the result only after the
 * closing brace, so a missing key fails once the whole object has been consumed. toJson writes
 * both keys in a fixed order and rejects a null value.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class APIStatusIndicatorJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<APIStatusIndicator>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "indicatorColor",
      "statusMessage",
  )

  private val aPIColorAdapter: JsonAdapter<APIColor> = moshi.adapter<APIColor>(
      APIColor::class.java,
      emptySet(),
      "indicatorColor",
  )

  private val aPIMarkupStringAdapter: JsonAdapter<APIMarkupString> =
      moshi.adapter<APIMarkupString>(APIMarkupString::class.java, emptySet(),
      "statusMessage")

  public override fun fromJson(reader: JsonReader): APIStatusIndicator {
    var indicatorColor: APIColor? = null
    var statusMessage: APIMarkupString? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's position in options, 0 or 1, or -1 for any other key; a
      // repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        // An explicit JSON null fails here, while an absent key fails later, in the constructor
        // call.
        0 -> indicatorColor = aPIColorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("indicatorColor", "indicatorColor", reader)
        1 -> statusMessage = aPIMarkupStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statusMessage", "statusMessage", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return APIStatusIndicator(
        indicatorColor = indicatorColor ?: throw Util.missingProperty("indicatorColor", "indicatorColor", reader),
        statusMessage = statusMessage ?: throw Util.missingProperty("statusMessage", "statusMessage", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: APIStatusIndicator?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("indicatorColor")
    aPIColorAdapter.toJson(writer, value_.indicatorColor)
    writer.name("statusMessage")
    aPIMarkupStringAdapter.toJson(writer, value_.statusMessage)
    writer.endObject()
  }

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("APIStatusIndicator").append(')') }
}
