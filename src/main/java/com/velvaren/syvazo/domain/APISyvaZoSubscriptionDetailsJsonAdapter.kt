/*
 * Converts APISyvaZoSubscriptionDetails to and from JSON with Moshi streaming calls. fromJson
 * gathers the five keys in any order into nullable locals, skipping unknown ones, and builds the
 * value only after the closing brace. toJson writes the keys in a fixed order. A JSON null or an
 * absent key for any field raises an error.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * ```
 * data class APISyvaZoSubscriptionDetails (
 *   val title: String,
 *   val subtitle: APIMarkupString,
 *   val benefits: Array<APIMarkupString>,
 *   val subscriptionDetailsUrl: String,
 *   val remoteApplicationUrl: String
 * )
 * ```
 */
class APISyvaZoSubscriptionDetailsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<APISyvaZoSubscriptionDetails>() {
  /**
   * Indices here are what selectName returns and must match the when branches: 0 title through 4
   * remoteApplicationUrl.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle", "benefits",
      "subscriptionDetailsUrl", "remoteApplicationUrl")

  /**
   * Shared by title, subscriptionDetailsUrl and remoteApplicationUrl, the three plain String
   * fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val aPIMarkupStringAdapter: JsonAdapter<APIMarkupString> =
      moshi.adapter(APIMarkupString::class.java, emptySet(), "subtitle")

  /**
   * Types.arrayOf builds the Array<APIMarkupString> type, so Moshi supplies an array adapter whose
   * elements go through the APIMarkupString adapter.
   */
  private val arrayOfAPIMarkupStringAdapter: JsonAdapter<Array<APIMarkupString>> =
      moshi.adapter(Types.arrayOf(APIMarkupString::class.java), emptySet(), "benefits")

  override fun fromJson(reader: JsonReader): APISyvaZoSubscriptionDetails? {
    reader.beginObject()

    var title: String? = null

    var subtitle: APIMarkupString? = null

    var benefits: Array<APIMarkupString>? = null

    var subscriptionDetailsUrl: String? = null

    var remoteApplicationUrl: String? = null

    while (reader.hasNext()) {
      // -1 means the key is not in options, and selectName does not consume it in that case.
      when (reader.selectName(options)) {
        0 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
        }

        1 -> {
          subtitle = aPIMarkupStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle",
              "subtitle", reader)
        }

        2 -> {
          // A JSON null for benefits throws here, while an empty array [] is accepted and yields a
          // zero-length array.
          benefits = arrayOfAPIMarkupStringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("benefits", "benefits", reader)
        }

        3 -> {
          subscriptionDetailsUrl = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("subscriptionDetailsUrl", "subscriptionDetailsUrl", reader)
        }

        4 -> {
          remoteApplicationUrl = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("remoteApplicationUrl", "remoteApplicationUrl", reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Discards the unknown key's value, whatever its shape, so the loop resumes at the next
          // key.
          reader.skipValue()
        }
      }
    }
    // endObject runs before the checks below, so an absent field is only detected once the whole
    // object has been read.
    reader.endObject()
    // Checks run in argument order, so with only title and benefits present, the error names
    // subtitle, the first absent field.
    return APISyvaZoSubscriptionDetails(title = title ?: throw Util.missingProperty("title",
        "title", reader), subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle",
        reader), benefits = benefits ?: throw Util.missingProperty("benefits", "benefits", reader),
        subscriptionDetailsUrl = subscriptionDetailsUrl ?: throw
        Util.missingProperty("subscriptionDetailsUrl", "subscriptionDetailsUrl", reader),
        remoteApplicationUrl = remoteApplicationUrl ?: throw
        Util.missingProperty("remoteApplicationUrl", "remoteApplicationUrl", reader))
  }

  override fun toJson(writer: JsonWriter, value_: APISyvaZoSubscriptionDetails?) {
    // Nullable values must be written through nullSafe(), which emits JSON null itself.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    aPIMarkupStringAdapter.toJson(writer, value_.subtitle)
    writer.name("benefits")
    arrayOfAPIMarkupStringAdapter.toJson(writer, value_.benefits)
    writer.name("subscriptionDetailsUrl")
    stringAdapter.toJson(writer, value_.subscriptionDetailsUrl)
    writer.name("remoteApplicationUrl")
    stringAdapter.toJson(writer, value_.remoteApplicationUrl)
    writer.endObject()
  }

  override fun toString(): String = buildString(52) {
    append("GeneratedJsonAdapter(").append("APISyvaZoSubscriptionDetails").append(')')
  }
}
