/*
 * Reads and writes APIOnboardingContentDetails as a JSON object with the keys "description" and
 * "tooltipDetails", handing each value to an adapter Moshi resolves when this adapter is built.
 * fromJson accepts the keys in any order, skips unknown ones, and fails if either key is null or
 * absent. toJson always writes description first, then tooltipDetails.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class APIOnboardingContentDetailsJsonAdapter(moshi: Moshi) :
    JsonAdapter<APIOnboardingContentDetails>() {
  /**
   * The index positions here drive the when below: 0 is "description" and 1 is "tooltipDetails".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("description", "tooltipDetails")

  private val aPIMarkupStringAdapter: JsonAdapter<APIMarkupString> =
      moshi.adapter<APIMarkupString>(APIMarkupString::class.java, emptySet(),
      "description")

  private val aPITooltipDetailsAdapter: JsonAdapter<APITooltipDetails> =
      moshi.adapter<APITooltipDetails>(APITooltipDetails::class.java, emptySet(), "tooltipDetails")

  override fun fromJson(reader: JsonReader): APIOnboardingContentDetails {
    var description: APIMarkupString? = null
    var tooltipDetails: APITooltipDetails? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // For input {"tooltipDetails": {...}, "description": null}, this line throws even though
          // tooltipDetails was already read.
          description = aPIMarkupStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
        }
        1 -> {
          tooltipDetails = aPITooltipDetailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tooltipDetails", "tooltipDetails",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well keeps the reader aligned on the next name, even when the
          // unknown value is a nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each missing key throws with its own name, and description is checked first.
    return APIOnboardingContentDetails(
        description = description ?: throw Util.missingProperty("description", "description", reader),
        tooltipDetails =
        tooltipDetails ?: throw Util.missingProperty("tooltipDetails", "tooltipDetails", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: APIOnboardingContentDetails?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("description")
    aPIMarkupStringAdapter.toJson(writer, value_.description)
    writer.name("tooltipDetails")
    aPITooltipDetailsAdapter.toJson(writer, value_.tooltipDetails)
    writer.endObject()
  }

  override fun toString(): String = buildString {
    append("GeneratedJsonAdapter(").append("APIOnboardingContentDetails").append(')')
  }
}
