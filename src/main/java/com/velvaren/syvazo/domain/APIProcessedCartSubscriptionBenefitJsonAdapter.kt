/*
 * Converts APIProcessedCartSubscriptionBenefit to and from a three-key JSON object, using child
 * adapters fetched from Moshi at construction. fromJson reads keys in any order into nullable
 * locals, skipping unknown ones, and builds the object once the closing brace is consumed. toJson
 * writes the three keys in declaration order. All three fields are required, so no defaults mask
 * or reflective constructor is involved.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION", "ClassName", "REDUNDANT_PROJECTION", "RedundantExplicitType",
    "LocalVariableName", "RedundantVisibilityModifier")
public class APIProcessedCartSubscriptionBenefitJsonAdapter(moshi: Moshi) :
    JsonAdapter<APIProcessedCartSubscriptionBenefit>() {
  /**
   * The indices 0, 1 and 2 returned by selectName follow this order and pick the branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("imageUrl", "iconUrl",
      "description")

  private val aPIImageUrlAdapter: JsonAdapter<APIImageUrl> =
      moshi.adapter(APIImageUrl::class.java, emptySet(), "imageUrl")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "iconUrl")

  private val aPIMarkupStringAdapter: JsonAdapter<APIMarkupString> =
      moshi.adapter(APIMarkupString::class.java, emptySet(), "description")

  /**
   * A key whose value is JSON null throws unexpectedNull at once. A key that never appears throws
   * missingProperty after endObject. A repeated key keeps its last value.
   */
  public override fun fromJson(reader: JsonReader): APIProcessedCartSubscriptionBenefit {
    var imageUrl: APIImageUrl? = null
    var iconUrl: String? = null
    var description: APIMarkupString? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          imageUrl = aPIImageUrlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
              "imageUrl", reader)
        }
        1 -> {
          iconUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconUrl",
              "iconUrl", reader)
        }
        2 -> {
          description = aPIMarkupStringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("description", "description", reader)
        }
      }
    }
    reader.endObject()
    return APIProcessedCartSubscriptionBenefit(
        imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
        iconUrl = iconUrl ?: throw Util.missingProperty("iconUrl", "iconUrl", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: APIProcessedCartSubscriptionBenefit?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("imageUrl")
    aPIImageUrlAdapter.toJson(writer, value.imageUrl)
    writer.name("iconUrl")
    stringAdapter.toJson(writer, value.iconUrl)
    writer.name("description")
    aPIMarkupStringAdapter.toJson(writer, value.description)
    writer.endObject()
  }

  /**
   * 57 is the exact length of the result: 21 for GeneratedJsonAdapter(, 35 for the class name and
   * 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("APIProcessedCartSubscriptionBenefit").append(')') }
}
