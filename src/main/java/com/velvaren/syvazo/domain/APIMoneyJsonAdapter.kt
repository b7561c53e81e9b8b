/*
 * Maps APIMoney to and from a JSON object with "currencyCode" and "amount". It reads each known
 * key through its adapter and ignores unknown keys. It constructs the value after the object ends,
 * so either key being null or absent throws. Writing emits both keys in a fixed order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.math.BigDecimal

public class APIMoneyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<APIMoney>() {
  private val options: JsonReader.Options = JsonReader.Options.of("currencyCode", "amount")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "currencyCode")

  /**
   * The adapter the Moshi instance provides for BigDecimal decides how the amount's JSON form is
   * parsed and written.
   */
  private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
      emptySet(), "amount")

  public override fun fromJson(reader: JsonReader): APIMoney {
    var currencyCode: String? = null
    var amount: BigDecimal? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> currencyCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currencyCode",
            "currencyCode", reader)
        // A JSON null amount throws here, naming "amount" and the reader's current path.
        1 -> amount = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
            "amount", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys are caught only after the whole object is read, through missingProperty.
    return APIMoney(
        currencyCode = currencyCode ?: throw Util.missingProperty("currencyCode", "currencyCode",
            reader),
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: APIMoney?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("currencyCode")
    stringAdapter.toJson(writer, value_.currencyCode)
    writer.name("amount")
    bigDecimalAdapter.toJson(writer, value_.amount)
    writer.endObject()
  }

  /**
   * 30 is 21 prefix characters, 8 for the class name and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("APIMoney").append(')')
  }
}
