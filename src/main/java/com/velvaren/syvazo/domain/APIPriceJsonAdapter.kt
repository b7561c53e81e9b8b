/*
 * Reads and writes APIPrice as a JSON object, handing each field to an adapter taken from the
 * Moshi instance. fromJson matches keys against a fixed option list and records in a bitmask
 * whether retailPrice was seen. It then builds the result through either the primary constructor
 * or a reflectively found default-arguments constructor, which is cached. toJson writes the three
 * fields in a fixed order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class APIPriceJsonAdapter(moshi: Moshi) : JsonAdapter<APIPrice>() {
  /**
   * This order fixes the indices selectName returns: 0 currentPrice, 1 currentPriceType, 2
   * retailPrice.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("currentPrice",
      "currentPriceType", "retailPrice")

  private val aPIMoneyAdapter: JsonAdapter<APIMoney> = moshi.adapter(APIMoney::class.java, emptySet(),
      "currentPrice")

  private val aPIPriceTypeAdapter: JsonAdapter<APIPriceType> =
      moshi.adapter(APIPriceType::class.java, emptySet(), "currentPriceType")

  private val nullableAPIMoneyAdapter: JsonAdapter<APIMoney?> =
      moshi.adapter(APIMoney::class.java, emptySet(), "retailPrice")

  /**
   * Volatile so a constructor cached by one thread is visible to others; it stays null until a
   * body lacks retailPrice.
   */
  @Volatile
  private var constructorRef: Constructor<APIPrice>? = null

  override fun fromJson(reader: JsonReader): APIPrice {
    var currentPrice: APIMoney? = null
    var currentPriceType: APIPriceType? = null
    var retailPrice: APIMoney? = null
    // A set bit means that parameter takes its default, so starting at -1 applies every default
    // until its key is seen.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys (-1) are skipped with their values, and a repeated key overwrites the earlier
      // value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          currentPrice = aPIMoneyAdapter.fromJson(reader)
          // An explicit null fails here, while a missing key fails later with missingProperty.
          if (currentPrice == null) {
              throw Util.unexpectedNull("currentPrice", "currentPrice", reader)
          }
        }
        1 -> {
          currentPriceType = aPIPriceTypeAdapter.fromJson(reader)
          if (currentPriceType == null) {
              throw Util.unexpectedNull("currentPriceType", "currentPriceType", reader)
          }
        }
        2 -> {
          retailPrice = nullableAPIMoneyAdapter.fromJson(reader)
          // Clears bit 2, the retailPrice position, even when the value read is null, because the
          // key was present.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // This holds only if retailPrice was seen; a body with just the two required keys leaves mask0
    // at -1 and takes the else branch.
    return if (mask0 == 0xfffffffb.toInt()) {
      APIPrice(
        currentPrice = currentPrice ?: throw Util.missingProperty("currentPrice", "currentPrice",
            reader),
        currentPriceType = currentPriceType ?: throw Util.missingProperty("currentPriceType",
            "currentPriceType", reader),
        retailPrice = retailPrice
      )
    } else {
      val localConstructorRef = this.constructorRef ?: APIPrice::class.java.getDeclaredConstructor(
          APIMoney::class.java, APIPriceType::class.java, APIMoney::class.java,
          Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Bit 2 being set gives retailPrice its default null; bits 0 and 1 have no effect because
      // those parameters have no defaults.
      localConstructorRef.newInstance(
          currentPrice ?: throw Util.missingProperty("currentPrice", "currentPrice", reader),
          currentPriceType ?: throw Util.missingProperty("currentPriceType", "currentPriceType", reader),
          retailPrice,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: APIPrice?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("currentPrice")
    aPIMoneyAdapter.toJson(writer, value_.currentPrice)
    writer.name("currentPriceType")
    aPIPriceTypeAdapter.toJson(writer, value_.currentPriceType)
    // Whether a null retailPrice appears in the output depends on the writer's serializeNulls
    // setting.
    writer.name("retailPrice")
    nullableAPIMoneyAdapter.toJson(writer, value_.retailPrice)
    writer.endObject()
  }

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("APIPrice").append(')')
  }
}
