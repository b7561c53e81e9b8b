/*
 * Converts APISubscriptionPremiumBenefitsExpandable to and from a JSON object keyed asset, title
 * and body. The nested adapters are resolved once from the given Moshi. fromJson fills one
 * nullable local per key and builds the object after the closing brace, and toJson writes the keys
 * in a fixed order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class APISubscriptionPremiumBenefitsExpandableJsonAdapter(
  moshi: Moshi
) : JsonAdapter<APISubscriptionPremiumBenefitsExpandable>() {

  /**
   * selectName returns this list's index, which is 0 for asset, 1 for title and 2 for body, or -1
   * for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("asset",
      "title", "body")

  private val aPIImageUrlAdapter: JsonAdapter<APIImageUrl> =
      moshi.adapter(APIImageUrl::class.java, emptySet(), "asset")

  private val aPIMarkupStringAdapter: JsonAdapter<APIMarkupString> =
      moshi.adapter(APIMarkupString::class.java, emptySet(), "title")

  override fun fromJson(reader: JsonReader):
      APISubscriptionPremiumBenefitsExpandable {
    reader.beginObject()

    var asset: APIImageUrl? = null
    var title: APIMarkupString? = null
    var body: APIMarkupString? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws at once, while a repeated key simply overwrites the earlier
        // value.
        0 -> asset = aPIImageUrlAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("asset", "asset", reader)
        1 -> title = aPIMarkupStringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("title", "title", reader)
        2 -> body = aPIMarkupStringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("body", "body", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value keeps the reader aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the object leaves its local null, so the object is not built and this step
    // throws.
    return APISubscriptionPremiumBenefitsExpandable(
        asset = asset ?: throw Util.missingProperty("asset", "asset", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        body = body ?: throw Util.missingProperty("body", "body", reader)
    )
  }

  override fun toJson(writer: JsonWriter,
      value: APISubscriptionPremiumBenefitsExpandable?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("asset")
    aPIImageUrlAdapter.toJson(writer, value.asset)
    writer.name("title")
    aPIMarkupStringAdapter.toJson(writer, value.title)
    writer.name("body")
    aPIMarkupStringAdapter.toJson(writer, value.body)
    writer.endObject()
  }

  /**
   * Capacity 62 is the exact text length: 21 for the prefix, 40 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(62) {
    append("GeneratedJsonAdapter(").append("APISubscriptionPremiumBenefitsExpandable").append(')') }
}
