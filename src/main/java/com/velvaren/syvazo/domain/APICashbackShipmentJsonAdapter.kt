/*
 * Converts APICashbackShipment to and from JSON objects with Moshi, handing each field to an
 * adapter for its type that is obtained from the Moshi instance at construction. fromJson reads
 * names in any order into local variables, skips unknown ones, and records in a bit mask which
 * optional fields appeared. When all three optional fields were seen, it calls the primary
 * constructor directly. Otherwise it calls Kotlin's synthetic defaults constructor through
 * reflection and caches that constructor in a volatile field. A required field that is JSON null
 * or absent makes Moshi's Util helpers throw a JsonDataException.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.threeten.bp.LocalDateTime

public class APICashbackShipmentJsonAdapter(moshi: Moshi) : JsonAdapter<APICashbackShipment>() {
  /**
   * selectName returns a name's position in this list, so this order fixes the indices 0 to 5
   * matched in fromJson and the bit each optional field clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cashbackStatus", "cashbackAmount",
      "shipmentAmount", "orderId", "receiptId", "returnDate")

  private val cashbackStatusAdapter: JsonAdapter<APICashbackStatus> =
      moshi.adapter(APICashbackStatus::class.java, emptySet(), "cashbackStatus")

  /**
   * One adapter serves both cashbackAmount and shipmentAmount, since they share a type.
   */
  private val apiMoneyAdapter: JsonAdapter<APIMoney> =
      moshi.adapter(APIMoney::class.java, emptySet(), "cashbackAmount")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "orderId")

  private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
      moshi.adapter(LocalDateTime::class.java, emptySet(), "returnDate")

  /**
   * Set on the first fromJson call that needs defaults. Concurrent first calls may each look it
   * up, and the last write wins.
   */
  @Volatile
  private var constructorRef: Constructor<APICashbackShipment>? = null

  /**
   * Capacity 41 is the exact length of GeneratedJsonAdapter(APICashbackShipment): 21 plus 19 plus
   * 1.
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("APICashbackShipment").append(')') }

  public override fun fromJson(reader: JsonReader): APICashbackShipment {
    var cashbackStatus_: APICashbackStatus? = null
    var cashbackAmount_: APIMoney? = null
    var shipmentAmount_: APIMoney? = null
    var orderId_: String? = null
    var receiptId_: String? = null
    var returnDate_: LocalDateTime? = null
    // Each optional property that was read clears its bit; unread ones keep the constructor default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // If a name appears twice, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // Required fields reject an explicit JSON null here; a field that never appears is caught
        // only after endObject.
        0 -> {
          cashbackStatus_ =
              cashbackStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cashbackStatus",
              "cashbackStatus", reader)
        }
        1 -> {
          cashbackAmount_ =
              apiMoneyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cashbackAmount", "cashbackAmount", reader)
        }
        2 -> {
          shipmentAmount_ =
              apiMoneyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shipmentAmount", "shipmentAmount", reader)
        }
        3 -> {
          // An explicit JSON null still clears the bit, so the field is set to null rather than
          // left to its default.
          orderId_ = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          receiptId_ = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          returnDate_ = nullableLocalDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
      }
    }
    reader.endObject()
    // All optional properties were present, so no defaults are needed.
    if (mask0 == -57) {
      return APICashbackShipment(
          cashbackStatus = cashbackStatus_ ?: throw Util.missingProperty("cashbackStatus", "cashbackStatus", reader),
          cashbackAmount = cashbackAmount_ ?: throw Util.missingProperty("cashbackAmount", "cashbackAmount", reader),
          shipmentAmount = shipmentAmount_ ?: throw Util.missingProperty("shipmentAmount", "shipmentAmount", reader),
          orderId = orderId_,
          receiptId = receiptId_,
          returnDate = returnDate_
      )
    }
    // The synthetic constructor takes the six properties, then the mask, where each set bit makes
    // Kotlin use that parameter's default, then a marker passed as null.
    val localConstructor: Constructor<APICashbackShipment> = this.constructorRef
        ?: APICashbackShipment::class.java.getDeclaredConstructor(APICashbackStatus::class.java,
        APIMoney::class.java, APIMoney::class.java, String::class.java, String::class.java,
        LocalDateTime::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this.constructorRef = it }
    // Example: reading only orderId clears bit 3, giving mask -9, so receiptId and returnDate take
    // their defaults.
    return localConstructor.newInstance(
        cashbackStatus_ ?: throw Util.missingProperty("cashbackStatus", "cashbackStatus", reader),
        cashbackAmount_ ?: throw Util.missingProperty("cashbackAmount", "cashbackAmount", reader),
        shipmentAmount_ ?: throw Util.missingProperty("shipmentAmount", "shipmentAmount", reader),
        orderId_,
        receiptId_,
        returnDate_,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: APICashbackShipment?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Writes all six names in declaration order; whether a null optional value is emitted depends
    // on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("cashbackStatus")
    cashbackStatusAdapter.toJson(writer, value_.cashbackStatus)
    writer.name("cashbackAmount")
    apiMoneyAdapter.toJson(writer, value_.cashbackAmount)
    writer.name("shipmentAmount")
    apiMoneyAdapter.toJson(writer, value_.shipmentAmount)
    writer.name("orderId")
    nullableStringAdapter.toJson(writer, value_.orderId)
    writer.name("receiptId")
    nullableStringAdapter.toJson(writer, value_.receiptId)
    writer.name("returnDate")
    nullableLocalDateTimeAdapter.toJson(writer, value_.returnDate)
    writer.endObject()
  }
}
