/*
 * Converts APIInstallmentPaymentFinancialDetail to and from a JSON object with two required keys,
 * title and description, both read and written through one APIMarkupString adapter. fromJson reads
 * the keys in any order into local variables. It builds the object only after the closing brace,
 * once both have been seen. toJson always writes both keys, title first.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```
 * data class APIInstallmentPaymentFinancialDetail(
 *   @Json(name = "title") val title: APIMarkupString,
 *   @Json(name = "description") val description: APIMarkupString
 * )
 * ```
 */
public class APIInstallmentPaymentFinancialDetailJsonAdapter(
  moshi: Moshi
) : JsonAdapter<APIInstallmentPaymentFinancialDetail>() {
  /**
   * The order of names here sets the indices that selectName returns: 0 is title and 1 is
   * description, so the when branches below must follow it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "description")

  /**
   * Both fields share this one adapter because both have the same type.
   */
  private val markupStringAdapter: JsonAdapter<APIMarkupString> =
      moshi.adapter(APIMarkupString::class.java, emptySet(), "title")

  public override fun fromJson(reader: JsonReader): APIInstallmentPaymentFinancialDetail {
    var title: APIMarkupString? = null
    var description: APIMarkupString? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys give -1 and are skipped together with their values, so extra fields do not
      // fail the parse. A repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        // An explicit JSON null for a required field throws at once instead of being stored.
        0 -> title = markupStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
            "title", reader)
        1 -> description = markupStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
            "description", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key missing from the object leaves its local null, and that throws here. For example, an
    // object with only "title" fails on description.
    return APIInstallmentPaymentFinancialDetail(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader)
    )
  }

  /**
   * A null object is refused rather than written as JSON null; callers that need JSON null must
   * wrap the adapter with nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: APIInstallmentPaymentFinancialDetail?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    markupStringAdapter.toJson(writer, value_.title)
    writer.name("description")
    markupStringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }

  /**
   * Capacity 58 is exactly the length of the result: 21 characters for the prefix, 36 for the
   * class name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("APIInstallmentPaymentFinancialDetail").append(')') }
}
