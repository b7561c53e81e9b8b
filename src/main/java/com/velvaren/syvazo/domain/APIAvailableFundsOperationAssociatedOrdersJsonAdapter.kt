/*
 * Reads and writes APIAvailableFundsOperationAssociatedOrders as a JSON object keyed idHeader,
 * amountHeader and orderItems. Parsing tracks each field in a nullable local while scanning keys.
 * It constructs the object after endObject, failing if any field was null or never seen. Writing
 * emits the same three keys in declaration order, whatever order the input used. Order items go
 * through Moshi's adapter for arrays of APIAvailableFundsOperationOrderItem.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class APIAvailableFundsOperationAssociatedOrdersJsonAdapter(
  moshi: Moshi
) : JsonAdapter<APIAvailableFundsOperationAssociatedOrders>() {
  private val options: JsonReader.Options = JsonReader.Options.of("idHeader", "amountHeader",
      "orderItems")

  /**
   * One String adapter is reused for both idHeader and amountHeader.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "idHeader")

  private val arrayOfAPIAvailableFundsOperationOrderItemAdapter:
      JsonAdapter<Array<APIAvailableFundsOperationOrderItem>> =
      moshi.adapter(Types.arrayOf(APIAvailableFundsOperationOrderItem::class.java), emptySet(),
      "orderItems")

  override fun fromJson(reader: JsonReader): APIAvailableFundsOperationAssociatedOrders {
    var idHeader: String? = null
    var amountHeader: String? = null
    var orderItems: Array<APIAvailableFundsOperationOrderItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the position in options, or -1 for a name not listed there. For
      // example, the key amountHeader yields 1.
      when (reader.selectName(options)) {
        0 -> idHeader = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("idHeader", "idHeader", reader)
        1 -> amountHeader = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("amountHeader", "amountHeader", reader)
        2 -> orderItems = arrayOfAPIAvailableFundsOperationOrderItemAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("orderItems", "orderItems", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unlisted keys are consumed along with their values, so the reader stays aligned on the
          // next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each elvis turns a field that was never read into a missing-property error. The error names
    // both the property and its JSON key.
    return APIAvailableFundsOperationAssociatedOrders(
        idHeader = idHeader ?: throw Util.missingProperty("idHeader", "idHeader", reader),
        amountHeader = amountHeader ?: throw Util.missingProperty("amountHeader", "amountHeader",
            reader),
        orderItems = orderItems ?: throw Util.missingProperty("orderItems", "orderItems", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: APIAvailableFundsOperationAssociatedOrders?) {
    // Null input is rejected here. Callers writing nullable values need the nullSafe wrapper.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("idHeader")
    stringAdapter.toJson(writer, value.idHeader)
    writer.name("amountHeader")
    stringAdapter.toJson(writer, value.amountHeader)
    writer.name("orderItems")
    arrayOfAPIAvailableFundsOperationOrderItemAdapter.toJson(writer, value.orderItems)
    writer.endObject()
  }

  /**
   * 64 equals 21 prefix characters plus 42 for the type name plus 1 for the parenthesis.
   */
  override fun toString(): String = buildString(64) {
      append("GeneratedJsonAdapter(").append("APIAvailableFundsOperationAssociatedOrders").append(')')
    }
}
