/*
 * Reads and writes APIAvailableFundsOperationOrderItem as a JSON object with id and amount keys.
 * The values are delegated to a String adapter and an APIMoney adapter obtained from Moshi. Both
 * fields are required, so fromJson has no defaults path and builds the data class directly once
 * the object closes.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class APIAvailableFundsOperationOrderItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<APIAvailableFundsOperationOrderItem>() {
  /**
   * The branch indices 0 and 1 below follow this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "amount")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val aPIMoneyAdapter: JsonAdapter<APIMoney> = moshi.adapter(APIMoney::class.java,
      emptySet(), "amount")

  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("APIAvailableFundsOperationOrderItem").append(')') }

  override fun fromJson(reader: JsonReader): APIAvailableFundsOperationOrderItem {
    var id: String? = null
    var amount: APIMoney? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null here fails as an unexpected null; a key that never appears fails later as
          // a missing property.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          amount = aPIMoneyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped, name and value, so extra fields in the payload are
          // tolerated.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return APIAvailableFundsOperationOrderItem(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: APIAvailableFundsOperationOrderItem?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("amount")
    aPIMoneyAdapter.toJson(writer, value.amount)
    writer.endObject()
  }
}
