/*
 * Converts APIAvailableFundsOperationDetails to and from JSON with Moshi. Keys are matched against
 * a prebuilt options table, and each value goes to a child adapter taken from the Moshi instance
 * once, at construction. While reading, fromJson records in a bit mask which optional keys
 * appeared. If both appeared, it calls the plain constructor. Otherwise it builds the object
 * through the data class's defaults-filling constructor, which is looked up reflectively on first
 * use and then cached in constructorRef.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIAvailableFundsOperationDetailsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<APIAvailableFundsOperationDetails>() {
  /**
   * selectName returns a key's index in this list, so the branches 0, 1 and 2 below depend on this
   * order; any other key yields -1.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("operationDetails", "associatedOrders", "associatedCards")

  /**
   * The trailing string names the property that Moshi reports in errors from this adapter.
   */
  private val arrayOfAPIAvailableFundsOperationDetailItemAdapter:
      JsonAdapter<Array<APIAvailableFundsOperationDetailItem>> =
      moshi.adapter(Types.arrayOf(APIAvailableFundsOperationDetailItem::class.java), emptySet(),
      "operationDetails")

  private val nullableAPIAvailableFundsOperationAssociatedOrdersAdapter:
      JsonAdapter<APIAvailableFundsOperationAssociatedOrders?> =
      moshi.adapter(APIAvailableFundsOperationAssociatedOrders::class.java, emptySet(),
      "associatedOrders")

  private val nullableAPIAvailableFundsOperationAssociatedCardsAdapter:
      JsonAdapter<APIAvailableFundsOperationAssociatedCards?> =
      moshi.adapter(APIAvailableFundsOperationAssociatedCards::class.java, emptySet(),
      "associatedCards")

  // Cached defaults-filling constructor, looked up on first use
  @Volatile
  private var constructorRef: Constructor<APIAvailableFundsOperationDetails>? = null

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("APIAvailableFundsOperationDetails").append(')')
  }

  override fun fromJson(reader: JsonReader): APIAvailableFundsOperationDetails {
    var operationDetails: Array<APIAvailableFundsOperationDetailItem>? = null
    var associatedOrders: APIAvailableFundsOperationAssociatedOrders? = null
    var associatedCards: APIAvailableFundsOperationAssociatedCards? = null
    // The mask starts as -1, with every bit set. Bit 1 is cleared when associatedOrders is read
    // and bit 2 when associatedCards is read, so a bit left set marks an absent key.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for this array fails here, while an absent key is caught only
          // after the object closes.
          operationDetails =
              arrayOfAPIAvailableFundsOperationDetailItemAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("operationDetails", "operationDetails", reader)
        }
        1 -> {
          associatedOrders =
              nullableAPIAvailableFundsOperationAssociatedOrdersAdapter.fromJson(reader)
          // The bit is cleared even when the value read is null, so an explicit null is kept
          // rather than replaced by the default.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          associatedCards =
              nullableAPIAvailableFundsOperationAssociatedCardsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff9 is -1 with bits 1 and 2 cleared, meaning both optional keys were seen.
    if (mask0 == 0xfffffff9.toInt()) {
      return APIAvailableFundsOperationDetails(
        operationDetails = operationDetails ?: throw Util.missingProperty("operationDetails",
            "operationDetails", reader),
        associatedOrders = associatedOrders,
        associatedCards = associatedCards
      )
    } else {
      // The defaults constructor takes the three values, the mask and a marker, and uses a
      // parameter's default where its bit is set. For example, if only associatedOrders is
      // present, the mask is 0xfffffffd, so associatedCards gets its default.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<APIAvailableFundsOperationDetails> =
          this.constructorRef ?:
          APIAvailableFundsOperationDetails::class.java.getDeclaredConstructor(Array<APIAvailableFundsOperationDetailItem>::class.java,
          APIAvailableFundsOperationAssociatedOrders::class.java,
          APIAvailableFundsOperationAssociatedCards::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The required array is checked on this path too, before the reflective call.
      return localConstructor.newInstance(
        operationDetails ?: throw Util.missingProperty("operationDetails", "operationDetails",
            reader),
        associatedOrders,
        associatedCards,
        mask0,
        null
      )
    }
  }

  /**
   * All three names are always written. Whether a null optional value actually appears in the
   * output follows the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: APIAvailableFundsOperationDetails?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("operationDetails")
    arrayOfAPIAvailableFundsOperationDetailItemAdapter.toJson(writer, value.operationDetails)
    writer.name("associatedOrders")
    nullableAPIAvailableFundsOperationAssociatedOrdersAdapter.toJson(writer,
        value.associatedOrders)
    writer.name("associatedCards")
    nullableAPIAvailableFundsOperationAssociatedCardsAdapter.toJson(writer, value.associatedCards)
    writer.endObject()
  }
}
