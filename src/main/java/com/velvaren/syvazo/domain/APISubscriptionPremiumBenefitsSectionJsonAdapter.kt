/*
 * Converts APISubscriptionPremiumBenefitsSection to and from a JSON object with a header markup
 * string and an expandables array. Both keys follow the same pattern. Unknown keys are skipped, a
 * JSON null throws unexpectedNull during the loop, and a missing key throws missingProperty after
 * it.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class APISubscriptionPremiumBenefitsSectionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<APISubscriptionPremiumBenefitsSection>() {

  /**
   * Order matters: header maps to 0 and expandables maps to 1 in the when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("header",
      "expandables")

  private val aPIMarkupStringAdapter: JsonAdapter<APIMarkupString> =
      moshi.adapter(APIMarkupString::class.java, emptySet(), "header")

  private val arrayOfAPISubscriptionPremiumBenefitsExpandableAdapter:
      JsonAdapter<Array<APISubscriptionPremiumBenefitsExpandable>> =
      moshi.adapter(Types.arrayOf(APISubscriptionPremiumBenefitsExpandable::class.java), emptySet(),
      "expandables")

  override fun fromJson(reader: JsonReader): APISubscriptionPremiumBenefitsSection {
    reader.beginObject()

    var header: APIMarkupString? = null
    var expandables: Array<APISubscriptionPremiumBenefitsExpandable>? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> header = aPIMarkupStringAdapter.fromJson(reader) ?: throw
            // Errors raised here name the property header_ and the JSON key header.
            Util.unexpectedNull("header_", "header", reader)
        1 -> expandables = arrayOfAPISubscriptionPremiumBenefitsExpandableAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expandables", "expandables", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // For input {"header":h,"note":1,"expandables":[]}, the note key and its value are
          // skipped, and an empty expandables array is accepted.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return APISubscriptionPremiumBenefitsSection(
        header = header ?: throw Util.missingProperty("header_", "header", reader),
        expandables = expandables ?: throw Util.missingProperty("expandables", "expandables",
            reader)
    )
  }

  /**
   * A null value throws, and wrapping the adapter with nullSafe lets nulls be written as JSON
   * null.
   */
  override fun toJson(writer: JsonWriter, value: APISubscriptionPremiumBenefitsSection?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("header")
    aPIMarkupStringAdapter.toJson(writer, value.header)
    writer.name("expandables")
    arrayOfAPISubscriptionPremiumBenefitsExpandableAdapter.toJson(writer, value.expandables)
    writer.endObject()
  }

  /**
   * Capacity 59 matches the 21-character prefix, the 37-character class name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("APISubscriptionPremiumBenefitsSection").append(')') }
}
