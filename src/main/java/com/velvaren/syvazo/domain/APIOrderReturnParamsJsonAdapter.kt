/*
 * Turns an order return request's JSON into APIOrderReturnParams and back. fromJson walks the
 * object's keys once, matches each against options by index and hands the value to that field's
 * adapter. Only after the object closes does it check that orderId, productsToReturn and
 * selectedMethodId were all present; bankAccountParams may be absent or null. toJson writes the
 * four keys in the order of options. Each field adapter is fetched from the Moshi instance once,
 * in the constructor, and reused on every call.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * The adapter that APIOrderReturnParams' generateAdapter asks for: the order, its products, the
 * chosen method and the optional bank account. Unknown names are skipped.
 */
class APIOrderReturnParamsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<APIOrderReturnParams>() {
  /**
   * Each name's position is the branch index fromJson matches on, so reordering this list without
   * the when branches would put values in the wrong fields; for example, "selectedMethodId" gives
   * 2 and an unknown key gives -1.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("orderId", "productsToReturn", "selectedMethodId", "bankAccountParams")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "orderId")

  private val productsAdapter: JsonAdapter<Array<APIProductToReturn>> =
      moshi.adapter(Types.arrayOf(APIProductToReturn::class.java), emptySet(), "productsToReturn")

  private val methodIdAdapter: JsonAdapter<APIOrderReturnMethodId> =
      moshi.adapter(APIOrderReturnMethodId::class.java, emptySet(), "selectedMethodId")

  private val bankAccountAdapter: JsonAdapter<APIBankAccountParams?> =
      moshi.adapter(APIBankAccountParams::class.java, emptySet(), "bankAccountParams")

  override fun fromJson(reader: JsonReader): APIOrderReturnParams {
    var orderId: String? = null
    var productsToReturn: Array<APIProductToReturn>? = null
    var selectedMethodId: APIOrderReturnMethodId? = null
    var bankAccountParams: APIBankAccountParams? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A required field sent as JSON null fails right here with the key's name; a repeated key
        // simply overwrites the earlier value.
        0 -> orderId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderId", "orderId", reader)
        1 -> productsToReturn = productsAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("productsToReturn", "productsToReturn", reader)
        2 -> selectedMethodId = methodIdAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("selectedMethodId", "selectedMethodId", reader)
        // There is no null check, so bankAccountParams stays null both when the key is absent and
        // when it is sent as null.
        3 -> bankAccountParams = bankAccountAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return APIOrderReturnParams(
        orderId = orderId ?: throw Util.missingProperty("orderId", "orderId", reader),
        productsToReturn = productsToReturn
            ?: throw Util.missingProperty("productsToReturn", "productsToReturn", reader),
        selectedMethodId = selectedMethodId
            ?: throw Util.missingProperty("selectedMethodId", "selectedMethodId", reader),
        bankAccountParams = bankAccountParams,
    )
  }

  override fun toJson(writer: JsonWriter, value_: APIOrderReturnParams?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("orderId")
    stringAdapter.toJson(writer, value_.orderId)
    writer.name("productsToReturn")
    productsAdapter.toJson(writer, value_.productsToReturn)
    writer.name("selectedMethodId")
    methodIdAdapter.toJson(writer, value_.selectedMethodId)
    writer.name("bankAccountParams")
    bankAccountAdapter.toJson(writer, value_.bankAccountParams)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(APIOrderReturnParams)"
}
