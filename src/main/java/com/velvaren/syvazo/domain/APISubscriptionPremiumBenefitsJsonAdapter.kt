/*
 * Converts APISubscriptionPremiumBenefits to and from a JSON object with a logotype image and a
 * sections array. fromJson reads keys in any order into nullable locals, skips unknown keys and
 * requires both keys with non-null values. toJson writes logotype, then sections.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class APISubscriptionPremiumBenefitsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<APISubscriptionPremiumBenefits>() {

  private val options: JsonReader.Options = JsonReader.Options.of("logotype",
      "sections")

  private val aPIImageUrlAdapter: JsonAdapter<APIImageUrl> =
      moshi.adapter(APIImageUrl::class.java, emptySet(), "logotype")

  /**
   * Types.arrayOf builds the Java array type, so Moshi reads the JSON list into an Array and hands
   * each element to the adapter it resolves for the section type. An empty list gives an empty
   * Array.
   */
  private val arrayOfAPISubscriptionPremiumBenefitsSectionAdapter:
      JsonAdapter<Array<APISubscriptionPremiumBenefitsSection>> =
      moshi.adapter(Types.arrayOf(APISubscriptionPremiumBenefitsSection::class.java), emptySet(),
      "sections")

  override fun fromJson(reader: JsonReader): APISubscriptionPremiumBenefits {
    reader.beginObject()

    var logotype: APIImageUrl? = null
    var sections: Array<APISubscriptionPremiumBenefitsSection>? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> logotype = aPIImageUrlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("logotype",
            "logotype", reader)
        // A JSON null for sections throws here, while an empty list is accepted.
        1 -> sections = arrayOfAPISubscriptionPremiumBenefitsSectionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sections", "sections", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consuming the closing brace lets an enclosing reader continue with the next token.
    reader.endObject()
    return APISubscriptionPremiumBenefits(
        logotype = logotype ?: throw Util.missingProperty("logotype", "logotype", reader),
        sections = sections ?: throw Util.missingProperty("sections", "sections", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: APISubscriptionPremiumBenefits?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("logotype")
    aPIImageUrlAdapter.toJson(writer, value.logotype)
    writer.name("sections")
    arrayOfAPISubscriptionPremiumBenefitsSectionAdapter.toJson(writer, value.sections)
    writer.endObject()
  }

  /**
   * Capacity 52 equals the text length: 21 for the prefix, 30 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("APISubscriptionPremiumBenefits").append(')') }
}
