/*
 * Converts JSON objects to and from APIAvailableFundsExpirationItem through Moshi. The constructor
 * obtains the LocalDateTime and APIMoney adapters from the Moshi instance, so that instance must
 * be able to supply an adapter for each type. How dates appear in JSON depends on that
 * LocalDateTime adapter.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.LocalDateTime

class APIAvailableFundsExpirationItemJsonAdapter(moshi: Moshi) : JsonAdapter<APIAvailableFundsExpirationItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("expirationDate", "funds")

  private val localDateTimeAdapter: JsonAdapter<LocalDateTime> =
      moshi.adapter(LocalDateTime::class.java, emptySet(), "expirationDate")

  private val aPIMoneyAdapter: JsonAdapter<APIMoney> = moshi.adapter(APIMoney::class.java,
      emptySet(), "funds")

  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("APIAvailableFundsExpirationItem").append(')') }

  /**
   * Keys may come in any order. Both fields must appear with non-null values; for example, an
   * object carrying only funds throws missingProperty for expirationDate after endObject.
   */
  override fun fromJson(reader: JsonReader): APIAvailableFundsExpirationItem {
    var expirationDate: LocalDateTime? = null
    var funds: APIMoney? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> expirationDate = localDateTimeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("expirationDate", "expirationDate", reader)
        1 -> funds = aPIMoneyAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("funds", "funds", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return APIAvailableFundsExpirationItem(
        expirationDate = expirationDate ?: throw Util.missingProperty("expirationDate",
            "expirationDate", reader),
        funds = funds ?: throw Util.missingProperty("funds", "funds", reader)
    )
  }

  /**
   * A null value throws rather than writing JSON null. Otherwise the output always has
   * expirationDate first, then funds.
   */
  override fun toJson(writer: JsonWriter, value_: APIAvailableFundsExpirationItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("expirationDate")
    localDateTimeAdapter.toJson(writer, value_.expirationDate)
    writer.name("funds")
    aPIMoneyAdapter.toJson(writer, value_.funds)
    writer.endObject()
  }
}
