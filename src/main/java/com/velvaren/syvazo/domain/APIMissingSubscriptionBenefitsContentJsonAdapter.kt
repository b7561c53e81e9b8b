/*
 * Reads and writes APIMissingSubscriptionBenefitsContent as a two-key JSON object, delegating
 * "message" and "details" to the Moshi adapters for their types. Reading fills nullable locals
 * while scanning the object, skips unknown keys, and builds the value only once the object is
 * closed. Both keys are mandatory in both directions.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class APIMissingSubscriptionBenefitsContentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<APIMissingSubscriptionBenefitsContent>() {
  /**
   * Indexes 0 and 1 here must match the branches in fromJson; reordering these names without the
   * branches swaps the fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message", "details")

  private val aPIMarkupStringAdapter: JsonAdapter<APIMarkupString> =
      moshi.adapter(APIMarkupString::class.java, emptySet(), "message")

  private val aPITooltipActionDetailsAdapter: JsonAdapter<APITooltipActionDetails> =
      moshi.adapter(APITooltipActionDetails::class.java, emptySet(), "details")

  public override fun fromJson(reader: JsonReader): APIMissingSubscriptionBenefitsContent {
    var message: APIMarkupString? = null
    var details: APITooltipActionDetails? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A present key whose value decodes to null fails at once, naming the key and the reader's
        // path.
        0 -> message = aPIMarkupStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        1 -> details = aPITooltipActionDetailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("details",
            "details", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absence is detected only here, after endObject, so a missing key reports missingProperty
    // rather than unexpectedNull.
    return APIMissingSubscriptionBenefitsContent(
        message = message ?: throw Util.missingProperty("message", "message", reader),
        details = details ?: throw Util.missingProperty("details", "details", reader)
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: APIMissingSubscriptionBenefitsContent?) {
    // Null input is refused instead of writing a JSON null; nullable callers must wrap this
    // adapter with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    aPIMarkupStringAdapter.toJson(writer, value_.message)
    writer.name("details")
    aPITooltipActionDetailsAdapter.toJson(writer, value_.details)
    writer.endObject()
  }

  /**
   * 59 is 21 prefix characters plus 37 for the class name plus 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("APIMissingSubscriptionBenefitsContent").append(')')
  }
}
