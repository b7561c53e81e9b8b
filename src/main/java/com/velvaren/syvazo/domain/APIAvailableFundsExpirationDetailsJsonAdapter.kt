/*
 * Converts JSON objects to and from APIAvailableFundsExpirationDetails through Moshi, using an Int
 * adapter, a String adapter and one array adapter that the constructor obtains once from the Moshi
 * instance. fromJson walks the object's keys in any order, collects each known field into a
 * nullable local, and skips unknown keys. A field that is null or absent stops the read with an
 * exception instead of producing a partial object. toJson writes the four fields back in a fixed
 * order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class APIAvailableFundsExpirationDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<APIAvailableFundsExpirationDetails>() {
  /**
   * Index order here drives the when in fromJson: 0 is expirationDays and 3 is footer, so
   * reordering these names requires renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("expirationDays",
      "fundsExpiringWithinExpirationDays", "fundsExpiringAfterExpirationDays", "footer")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "expirationDays")

  /**
   * This single adapter serves both the within and after arrays because they share the element
   * type APIAvailableFundsExpirationItem.
   */
  private val arrayOfAPIAvailableFundsExpirationItemAdapter:
      JsonAdapter<Array<APIAvailableFundsExpirationItem>> =
      moshi.adapter(Types.arrayOf(APIAvailableFundsExpirationItem::class.java), emptySet(),
      "fundsExpiringWithinExpirationDays")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "footer")

  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("APIAvailableFundsExpirationDetails").append(')') }

  override fun fromJson(reader: JsonReader): APIAvailableFundsExpirationDetails {
    // Each local stays null until its key is read, which is how the checks after the loop detect
    // an absent field; a repeated key keeps its last value.
    var expirationDays: Int? = null
    var fundsExpiringWithinExpirationDays: Array<APIAvailableFundsExpirationItem>? = null
    var fundsExpiringAfterExpirationDays: Array<APIAvailableFundsExpirationItem>? = null
    var footer: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The Int adapter yields null for a JSON null, and that case fails immediately with
        // unexpectedNull rather than counting as missing.
        0 -> expirationDays = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("expirationDays", "expirationDays", reader)
        1 -> fundsExpiringWithinExpirationDays =
            arrayOfAPIAvailableFundsExpirationItemAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("fundsExpiringWithinExpirationDays",
            "fundsExpiringWithinExpirationDays", reader)
        2 -> fundsExpiringAfterExpirationDays = arrayOfAPIAvailableFundsExpirationItemAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("fundsExpiringAfterExpirationDays",
            "fundsExpiringAfterExpirationDays", reader)
        3 -> footer = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("footer", "footer", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Named arguments are evaluated in the order written, so the first absent field in this order
    // is the one reported; for example, an object with only footer reports expirationDays.
    return APIAvailableFundsExpirationDetails(
        expirationDays = expirationDays ?: throw Util.missingProperty("expirationDays",
            "expirationDays", reader),
        fundsExpiringWithinExpirationDays =
            fundsExpiringWithinExpirationDays ?: throw
            Util.missingProperty("fundsExpiringWithinExpirationDays",
            "fundsExpiringWithinExpirationDays", reader),
        fundsExpiringAfterExpirationDays = fundsExpiringAfterExpirationDays ?: throw
        Util.missingProperty("fundsExpiringAfterExpirationDays",
            "fundsExpiringAfterExpirationDays", reader),
        footer = footer ?: throw Util.missingProperty("footer", "footer", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: APIAvailableFundsExpirationDetails?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All four fields are written unconditionally in declaration order, since none of them can be
    // null.
    writer.beginObject()
    writer.name("expirationDays")
    intAdapter.toJson(writer, value_.expirationDays)
    writer.name("fundsExpiringWithinExpirationDays")
    arrayOfAPIAvailableFundsExpirationItemAdapter.toJson(writer,
        value_.fundsExpiringWithinExpirationDays)
    writer.name("fundsExpiringAfterExpirationDays")
    arrayOfAPIAvailableFundsExpirationItemAdapter.toJson(writer,
        value_.fundsExpiringAfterExpirationDays)
    writer.name("footer")
    stringAdapter.toJson(writer, value_.footer)
    writer.endObject()
  }
}
