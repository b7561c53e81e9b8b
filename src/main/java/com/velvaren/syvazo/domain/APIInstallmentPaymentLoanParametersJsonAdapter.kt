/*
 * Reads and writes APIInstallmentPaymentLoanParameters as a JSON object of four keys through
 * Moshi. fromJson takes the keys in any order and skips unknown ones. An explicit null throws
 * unexpectedNull and an absent key throws missingProperty; only then is the constructor called
 * directly. toJson writes the keys in declaration order and refuses a null value.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class APIInstallmentPaymentLoanParametersJsonAdapter(
  moshi: Moshi
) : JsonAdapter<APIInstallmentPaymentLoanParameters>() {
  private val options: JsonReader.Options = JsonReader.Options.of("minimumLoanTermInMonths",
      "maximumLoanTermInMonths", "selectedLoanTermInMonths", "monthlyInstallmentAmount")

  /**
   * One Int adapter serves all three term fields. The last argument only names a field for Moshi's
   * messages.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "minimumLoanTermInMonths")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "monthlyInstallmentAmount")

  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("APIInstallmentPaymentLoanParameters").append(')') }

  override fun fromJson(reader: JsonReader): APIInstallmentPaymentLoanParameters {
    // Boxed types let null mean "not seen yet", so a real 0 term is not mistaken for a missing
    // one.
    var minimumLoanTermInMonths: Int? = null
    var maximumLoanTermInMonths: Int? = null
    var selectedLoanTermInMonths: Int? = null
    var monthlyInstallmentAmount: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For example, the key selectedLoanTermInMonths makes selectName return 2, and the value is
      // stored in the third local.
      when (reader.selectName(options)) {
        0 -> minimumLoanTermInMonths = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "minimumLoanTermInMonths", "minimumLoanTermInMonths", reader)
        1 -> maximumLoanTermInMonths = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "maximumLoanTermInMonths", "maximumLoanTermInMonths", reader)
        2 -> selectedLoanTermInMonths = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "selectedLoanTermInMonths", "selectedLoanTermInMonths", reader)
        3 -> monthlyInstallmentAmount = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("monthlyInstallmentAmount", "monthlyInstallmentAmount", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including a nested object or array, so parsing
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Because no property has a default, no bitmask or reflective constructor is needed. Arguments
    // are checked in order, so JSON missing two keys reports only the first of them.
    return APIInstallmentPaymentLoanParameters(
        minimumLoanTermInMonths ?: throw Util.missingProperty("minimumLoanTermInMonths",
            "minimumLoanTermInMonths", reader),
        maximumLoanTermInMonths ?: throw Util.missingProperty("maximumLoanTermInMonths",
            "maximumLoanTermInMonths", reader),
        selectedLoanTermInMonths ?: throw Util.missingProperty("selectedLoanTermInMonths",
            "selectedLoanTermInMonths", reader),
        monthlyInstallmentAmount ?: throw Util.missingProperty("monthlyInstallmentAmount",
            "monthlyInstallmentAmount", reader)
    )
  }

  /**
   * Every property is non-null, so each key is always written with a value.
   */
  override fun toJson(writer: JsonWriter, value_: APIInstallmentPaymentLoanParameters?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("minimumLoanTermInMonths")
    intAdapter.toJson(writer, value_.minimumLoanTermInMonths)
    writer.name("maximumLoanTermInMonths")
    intAdapter.toJson(writer, value_.maximumLoanTermInMonths)
    writer.name("selectedLoanTermInMonths")
    intAdapter.toJson(writer, value_.selectedLoanTermInMonths)
    writer.name("monthlyInstallmentAmount")
    stringAdapter.toJson(writer, value_.monthlyInstallmentAmount)
    writer.endObject()
  }
}
