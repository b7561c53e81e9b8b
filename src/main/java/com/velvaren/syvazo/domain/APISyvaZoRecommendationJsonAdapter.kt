/*
 * Converts APISyvaZoRecommendation to and from JSON with Moshi streaming calls. The constructor
 * gets one adapter per field type from Moshi. fromJson reads the keys in any order into nullable
 * locals and builds the value only after the object closes. toJson writes the four keys in a fixed
 * order. Unknown keys are skipped, and a JSON null or an absent key for any field raises an error.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```
 * data class APISyvaZoRecommendation (
 *   val title: String,
 *   val subtitle: String,
 *   val type: APISyvaZo,
 *   val subscriptionDetails: APISyvaZoSubscriptionDetails
 * )
 * ```
 */
class APISyvaZoRecommendationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<APISyvaZoRecommendation>() {
  /**
   * Positions in this list are the indices selectName returns, so they must stay in step with the
   * when branches: 0 title, 1 subtitle, 2 type, 3 subscriptionDetails.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle", "type",
      "subscriptionDetails")

  /**
   * One String adapter serves both title and subtitle.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val aPISyvaZoAdapter: JsonAdapter<APISyvaZo> =
      moshi.adapter(APISyvaZo::class.java, emptySet(), "type")

  private val aPISyvaZoSubscriptionDetailsAdapter:
      JsonAdapter<APISyvaZoSubscriptionDetails> =
      moshi.adapter(APISyvaZoSubscriptionDetails::class.java, emptySet(), "subscriptionDetails")

  /**
   * A key seen twice keeps its last value, since each branch simply overwrites its local.
   */
  override fun fromJson(reader: JsonReader): APISyvaZoRecommendation? {
    reader.beginObject()

    var title: String? = null

    var subtitle: String? = null

    var type: APISyvaZo? = null

    var subscriptionDetails: APISyvaZoSubscriptionDetails? = null

    while (reader.hasNext()) {
      // selectName gives -1 for a key not in options and leaves that key unread.
      when (reader.selectName(options)) {
        0 -> {
          // A key present with a JSON null fails here at once, not at the missing-property check
          // below.
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
        }

        1 -> {
          subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle",
              "subtitle", reader)
        }

        2 -> {
          type = aPISyvaZoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
              reader)
        }

        3 -> {
          subscriptionDetails = aPISyvaZoSubscriptionDetailsAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("subscriptionDetails", "subscriptionDetails", reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName alone would leave the value in the stream, so both calls are needed to reach
          // the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checks run in argument order, so {"title":"A"} ends the loop with subtitle still null and
    // throws missingProperty for subtitle before type is looked at.
    return APISyvaZoRecommendation(title = title ?: throw Util.missingProperty("title", "title",
        reader), subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader), subscriptionDetails =
        subscriptionDetails ?: throw Util.missingProperty("subscriptionDetails",
        "subscriptionDetails", reader))
  }

  override fun toJson(writer: JsonWriter, value_: APISyvaZoRecommendation?) {
    // Nullable output must go through nullSafe(), which writes JSON null without calling this
    // method.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    stringAdapter.toJson(writer, value_.subtitle)
    writer.name("type")
    aPISyvaZoAdapter.toJson(writer, value_.type)
    writer.name("subscriptionDetails")
    aPISyvaZoSubscriptionDetailsAdapter.toJson(writer, value_.subscriptionDetails)
    writer.endObject()
  }

  override fun toString(): String = buildString(47) {
    append("GeneratedJsonAdapter(").append("APISyvaZoRecommendation").append(')')
  }
}
