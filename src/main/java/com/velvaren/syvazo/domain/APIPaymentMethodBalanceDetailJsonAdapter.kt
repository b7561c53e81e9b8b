/*
 * Converts APIPaymentMethodBalanceDetail to and from a JSON object with the keys "title" and
 * "value", handing the text to a String adapter and the amount to an APIMoney adapter taken from
 * the Moshi instance. fromJson gathers both fields into locals and builds the object only after
 * the whole JSON object is read; toJson writes both keys in that same order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class APIPaymentMethodBalanceDetailJsonAdapter(moshi: Moshi) : JsonAdapter<APIPaymentMethodBalanceDetail>() {
  /**
   * The position of each key here is the index selectName returns: 0 is title, 1 is value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val aPIMoneyAdapter: JsonAdapter<APIMoney> = moshi.adapter(APIMoney::class.java, emptySet(),
      "value")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): APIPaymentMethodBalanceDetail {
    reader.beginObject()

    var title: String? = null
    var value: APIMoney? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys come back as -1 and are dropped along with their values, so extra fields
          // don't fail parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        1 -> value = aPIMoneyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null and raises missingProperty here, while an
    // explicit JSON null was already rejected inside the loop by unexpectedNull.
    return APIPaymentMethodBalanceDetail(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        value = value ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: APIPaymentMethodBalanceDetail?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("value")
    aPIMoneyAdapter.toJson(writer, value_.value)
    writer.endObject()
  }

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("APIPaymentMethodBalanceDetail").append(')')
    }
}
