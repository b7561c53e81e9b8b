/*
 * Converts APIAvailableFundsOperationAssociatedCards to and from a JSON object with the keys
 * numberHeader, balanceHeader and cardItems. fromJson collects the keys in any order into nullable
 * locals and builds the object only after the closing brace, so every key must be present and
 * non-null. toJson writes the three keys in a fixed order. One adapter serves both string fields,
 * and Moshi's array adapter for APIAvailableFundsOperationCardItem handles the card list.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class APIAvailableFundsOperationAssociatedCardsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<APIAvailableFundsOperationAssociatedCards>() {
  /**
   * The index order here drives the when branches below: 0 is numberHeader, 1 is balanceHeader and
   * 2 is cardItems.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("numberHeader", "balanceHeader",
      "cardItems")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "numberHeader")

  private val arrayOfAPIAvailableFundsOperationCardItemAdapter:
      JsonAdapter<Array<APIAvailableFundsOperationCardItem>> =
      moshi.adapter(Types.arrayOf(APIAvailableFundsOperationCardItem::class.java), emptySet(),
      "cardItems")

  override fun fromJson(reader: JsonReader): APIAvailableFundsOperationAssociatedCards {
    var numberHeader: String? = null
    var balanceHeader: String? = null
    var cardItems: Array<APIAvailableFundsOperationCardItem>? = null
    reader.beginObject()
    // If a key repeats, the later value overwrites the earlier one. A JSON null for a known key
    // throws at once instead of waiting for the missing-property check.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> numberHeader = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("numberHeader", "numberHeader", reader)
        1 -> balanceHeader = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("balanceHeader", "balanceHeader", reader)
        2 -> cardItems = arrayOfAPIAvailableFundsOperationCardItemAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("cardItems", "cardItems", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its whole value, including nested objects, lets unknown
          // fields pass without failing the parse.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any key absent from the object leaves its local null and throws here. An empty cardItems
    // array is accepted.
    return APIAvailableFundsOperationAssociatedCards(
        numberHeader = numberHeader ?: throw Util.missingProperty("numberHeader", "numberHeader",
            reader),
        balanceHeader = balanceHeader ?: throw Util.missingProperty("balanceHeader",
            "balanceHeader", reader),
        cardItems = cardItems ?: throw Util.missingProperty("cardItems", "cardItems", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: APIAvailableFundsOperationAssociatedCards?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("numberHeader")
    stringAdapter.toJson(writer, value.numberHeader)
    writer.name("balanceHeader")
    stringAdapter.toJson(writer, value.balanceHeader)
    writer.name("cardItems")
    arrayOfAPIAvailableFundsOperationCardItemAdapter.toJson(writer, value.cardItems)
    writer.endObject()
  }

  /**
   * A capacity of 63 is the exact length: 21 for the prefix, 41 for the type name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(63) {
      append("GeneratedJsonAdapter(").append("APIAvailableFundsOperationAssociatedCards").append(')')
    }
}
