/*
 * Converts APIShipmentDeliveryDetails to and from JSON with Moshi, handing the nested price,
 * address and shippingInfo values to their own adapters. fromJson gathers fields into locals and
 * records in mask0 which defaulted properties actually appeared. It then calls the primary
 * constructor when all of them appeared; otherwise it calls the Kotlin defaults constructor, found
 * by reflection and cached in constructorRef. toJson writes all five names in a fixed order and
 * rejects a null value.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIShipmentDeliveryDetailsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<APIShipmentDeliveryDetails>() {
  private val options: JsonReader.Options = JsonReader.Options.of("price", "address", "storeId",
      "email", "shippingInfo")

  private val aPIMoneyAdapter: JsonAdapter<APIMoney> = moshi.adapter(APIMoney::class.java, emptySet(),
      "price")

  private val aPIShipmentAddressAdapter: JsonAdapter<APIShipmentAddress> =
      moshi.adapter(APIShipmentAddress::class.java, emptySet(), "address")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "storeId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "email")

  private val nullableAPIMarkupStringAdapter: JsonAdapter<APIMarkupString?> =
      moshi.adapter(APIMarkupString::class.java, emptySet(), "shippingInfo")

  @Volatile
  private var constructorRef: Constructor<APIShipmentDeliveryDetails>? = null

  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("APIShipmentDeliveryDetails").append(')') }

  public override fun fromJson(reader: JsonReader): APIShipmentDeliveryDetails {
    var price: APIMoney? = null
    var address: APIShipmentAddress? = null
    var storeId: Int? = null
    var email: String? = null
    var shippingInfo: APIMarkupString? = null
    // Every bit starts set. Bits 2, 3 and 4 stand for storeId, email and shippingInfo, and each
    // bit is cleared once its key is read, even when the value read is null.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // Unlike the optional fields, an explicit null for price or address is an error.
        0 -> {
          price = aPIMoneyAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("price", "price", reader)
        }
        1 -> {
          address = aPIShipmentAddressAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("address", "address", reader)
        }
        2 -> {
          storeId = nullableIntAdapter.fromJson(reader)
          // $mask is inv'd, so this érases the bit, making it 0
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          email = nullableStringAdapter.fromJson(reader)
          // $mask is inv'd, so this érases the bit, making it 0
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          shippingInfo = nullableAPIMarkupStringAdapter.fromJson(reader)
          // $mask is inv'd, so this érases the bit, making it 0
          mask0 = mask0 and 0xffffffef.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffffe3 is -1 with bits 2 to 4 cleared, so this branch runs only when all three optional
    // keys were present. For example, if only storeId appeared, mask0 is 0xfffffffb and the
    // reflective path runs.
    return if (mask0 == 0xffffffe3.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      APIShipmentDeliveryDetails(
          price = price ?:
              throw Util.missingProperty("price", "price", reader),
          address = address ?:
              throw Util.missingProperty("address", "address", reader),
          storeId = storeId,
          email = email,
          shippingInfo = shippingInfo
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor marker
      @Suppress("UNCHECKED_CAST") val localConstructor:
          Constructor<APIShipmentDeliveryDetails> =
          this.constructorRef ?: APIShipmentDeliveryDetails::class.java.getDeclaredConstructor(
          APIMoney::class.java, APIShipmentAddress::class.java, Int::class.javaObjectType,
              String::class.java, APIMarkupString::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The constructor receives mask0, in which a still-set bit tells it to use that parameter's
      // default, null here, instead of the passed value; the trailing null fills the marker
      // parameter.
      localConstructor.newInstance(
          price ?: throw Util.missingProperty("price", "price", reader),
          address ?: throw Util.missingProperty("address", "address", reader),
          storeId,
          email,
          shippingInfo,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: APIShipmentDeliveryDetails?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("price")
    aPIMoneyAdapter.toJson(writer, value_.price)
    writer.name("address")
    aPIShipmentAddressAdapter.toJson(writer, value_.address)
    writer.name("storeId")
    nullableIntAdapter.toJson(writer, value_.storeId)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("shippingInfo")
    nullableAPIMarkupStringAdapter.toJson(writer, value_.shippingInfo)
    writer.endObject()
  }
}
