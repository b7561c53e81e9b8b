/*
 * Translates APIAvailableFundsOperationCardItem to and from a JSON object holding number and
 * balance. fromJson scans keys, fills two nullable locals and then requires both before
 * constructing the item. toJson writes number then balance. The balance object is read and written
 * by whatever adapter Moshi provides for APIMoney, so its JSON shape is decided there.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class APIAvailableFundsOperationCardItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<APIAvailableFundsOperationCardItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("number", "balance")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "number")

  /**
   * Moshi resolves this adapter once, when this adapter is constructed, and reuses it for every
   * balance read or written.
   */
  private val aPIMoneyAdapter: JsonAdapter<APIMoney> = moshi.adapter(APIMoney::class.java,
      emptySet(), "balance")

  override fun fromJson(reader: JsonReader): APIAvailableFundsOperationCardItem {
    var number: String? = null
    var balance: APIMoney? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> number = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("number", "number", reader)
        // A null returned for balance, as from a JSON null, raises unexpectedNull immediately.
        1 -> balance = aPIMoneyAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("balance", "balance", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject must run before construction so the reader is left past this object even when a
    // property then turns out to be missing.
    reader.endObject()
    return APIAvailableFundsOperationCardItem(
        number = number ?: throw Util.missingProperty("number", "number", reader),
        balance = balance ?: throw Util.missingProperty("balance", "balance", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: APIAvailableFundsOperationCardItem?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("number")
    stringAdapter.toJson(writer, value.number)
    writer.name("balance")
    aPIMoneyAdapter.toJson(writer, value.balance)
    writer.endObject()
  }

  /**
   * 56 covers the 21-character prefix, the 34-character type name and the closing parenthesis.
   */
  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("APIAvailableFundsOperationCardItem").append(')')
    }
}
