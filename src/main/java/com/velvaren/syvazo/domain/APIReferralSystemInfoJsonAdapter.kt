/*
 * Reads and writes APIReferralSystemInfo as a JSON object with five keys, each required and
 * non-null. fromJson walks the object once and collects values into local nullable variables,
 * skipping unknown keys. It checks for missing keys only after endObject, then passes all five
 * values to the constructor. The three APIMarkupString properties share one delegate adapter,
 * while color and referralCode each use their own.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class APIReferralSystemInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<APIReferralSystemInfo>() {
  /**
   * selectName returns indices in this order, 0 for actionTitle through 4 for referralCode,
   * matching the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("actionTitle", "title",
      "regulations", "color", "referralCode")

  private val aPIMarkupStringAdapter: JsonAdapter<APIMarkupString> =
      moshi.adapter(APIMarkupString::class.java, emptySet(), "actionTitle")

  private val aPIColorAdapter: JsonAdapter<APIColor> = moshi.adapter(APIColor::class.java,
      emptySet(), "color")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "referralCode")

  public override fun fromJson(reader: JsonReader): APIReferralSystemInfo {
    var actionTitle: APIMarkupString? = null
    var title: APIMarkupString? = null
    var regulations: APIMarkupString? = null
    var color: APIColor? = null
    var referralCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key repeats, its branch simply overwrites the variable, so the last occurrence wins.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A present key holding JSON null fails here at once, naming the property, instead of
          // waiting for the missing-key check.
          actionTitle = aPIMarkupStringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("actionTitle", "actionTitle", reader)
        }
        1 -> {
          title = aPIMarkupStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
              "title", reader)
        }
        2 -> {
          regulations = aPIMarkupStringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("regulations", "regulations", reader)
        }
        3 -> {
          color = aPIColorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("color", "color",
              reader)
        }
        4 -> {
          referralCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("referralCode",
              "referralCode", reader)
        }
      }
    }
    reader.endObject()
    // Each elvis throws for the first absent key in argument order; for example, an object lacking
    // both title and color reports title.
    return APIReferralSystemInfo(
        actionTitle = actionTitle ?: throw Util.missingProperty("actionTitle", "actionTitle",
            reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        regulations = regulations ?: throw Util.missingProperty("regulations", "regulations",
            reader),
        color = color ?: throw Util.missingProperty("color", "color", reader),
        referralCode = referralCode ?: throw Util.missingProperty("referralCode", "referralCode",
            reader)
        )
  }

  public override fun toJson(writer: JsonWriter, value_: APIReferralSystemInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("actionTitle")
    aPIMarkupStringAdapter.toJson(writer, value_.actionTitle)
    writer.name("title")
    aPIMarkupStringAdapter.toJson(writer, value_.title)
    writer.name("regulations")
    aPIMarkupStringAdapter.toJson(writer, value_.regulations)
    writer.name("color")
    aPIColorAdapter.toJson(writer, value_.color)
    writer.name("referralCode")
    stringAdapter.toJson(writer, value_.referralCode)
    writer.endObject()
  }

  /**
   * Capacity 43 is the exact length: 21 characters for the prefix including its opening
   * parenthesis, 21 for the class name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("APIReferralSystemInfo").append(')') }
}
