/*
 * Converts APIShortcutRecommendation to and from JSON, using a single String adapter for all six
 * properties. Reading matches keys against a fixed option list. It rejects explicit nulls at once
 * and missing keys after the object closes, and it ignores unknown keys. Writing emits all six
 * keys in a fixed order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class APIShortcutRecommendationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIShortcutRecommendation>() {

  /**
   * The index of each name here is what selectName returns, so the branch numbers in fromJson rely
   * on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("label", "destinationUrl",
      "lightModeImageUrl", "darkModeImageUrl", "lightBackgroundColor", "darkBackgroundColor")

  /**
   * Shared by every property, since all six are non-null strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "label")

  override fun toString(): String = buildString(47) {
    append("GeneratedJsonAdapter(").append("APIShortcutRecommendation").append(')')
  }

  override fun fromJson(reader: JsonReader): APIShortcutRecommendation {
    var label: String? = null
    var destinationUrl: String? = null
    var lightModeImageUrl: String? = null
    var darkModeImageUrl: String? = null
    var lightBackgroundColor: String? = null
    var darkBackgroundColor: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the value read last is kept.
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null on any key throws unexpectedNull here rather than leaving the local
          // variable null.
          label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label",
              reader)
        }
        1 -> {
          destinationUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("destinationUrl", "destinationUrl", reader)
        }
        2 -> {
          lightModeImageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lightModeImageUrl", "lightModeImageUrl", reader)
        }
        3 -> {
          darkModeImageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("darkModeImageUrl", "darkModeImageUrl", reader)
        }
        4 -> {
          lightBackgroundColor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lightBackgroundColor", "lightBackgroundColor", reader)
        }
        5 -> {
          darkBackgroundColor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("darkBackgroundColor", "darkBackgroundColor", reader)
        }
        -1 -> {
          // Unknown keys are skipped together with their values.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No defaults constructor is needed because every property is required, and a key never seen
    // throws missingProperty. Arguments are checked in order, so a payload missing both label and
    // darkBackgroundColor reports label.
    return APIShortcutRecommendation(
        label = label ?: throw Util.missingProperty("label", "label", reader),
        destinationUrl = destinationUrl ?: throw Util.missingProperty("destinationUrl",
            "destinationUrl", reader),
        lightModeImageUrl = lightModeImageUrl ?: throw Util.missingProperty("lightModeImageUrl",
            "lightModeImageUrl", reader),
        darkModeImageUrl = darkModeImageUrl ?: throw Util.missingProperty("darkModeImageUrl",
            "darkModeImageUrl", reader),
        lightBackgroundColor = lightBackgroundColor ?: throw
            Util.missingProperty("lightBackgroundColor", "lightBackgroundColor", reader),
        darkBackgroundColor = darkBackgroundColor ?: throw
            Util.missingProperty("darkBackgroundColor", "darkBackgroundColor", reader)
    )
  }

  /**
   * Output order follows the option list; a null value throws and must be handled by wrapping the
   * adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: APIShortcutRecommendation?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    stringAdapter.toJson(writer, value.label)
    writer.name("destinationUrl")
    stringAdapter.toJson(writer, value.destinationUrl)
    writer.name("lightModeImageUrl")
    stringAdapter.toJson(writer, value.lightModeImageUrl)
    writer.name("darkModeImageUrl")
    stringAdapter.toJson(writer, value.darkModeImageUrl)
    writer.name("lightBackgroundColor")
    stringAdapter.toJson(writer, value.lightBackgroundColor)
    writer.name("darkBackgroundColor")
    stringAdapter.toJson(writer, value.darkBackgroundColor)
    writer.endObject()
  }
}
