/*
 * Converts APIOrderShipment to and from JSON with Moshi, handing each property to an adapter
 * fetched from the Moshi instance when the adapter is constructed. Reading walks the object's keys
 * and matches them against a fixed name table. It rejects null or missing required values and
 * records in a bit mask which optional keys appeared. When all five optional keys appeared, the
 * primary constructor is called directly; otherwise a Kotlin default-argument constructor is found
 * by reflection, cached, and given the mask so it fills in the absent ones. Writing emits all
 * twelve names in one fixed order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class APIOrderShipmentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<APIOrderShipment>() {
  /**
   * selectName returns a matched key's position in this list, so the order here must match the
   * numbered branches in fromJson; for example "status" is position 5, and reordering either side
   * would put values into the wrong property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "price",
      "totalProductsPrice", "deliveryDetails", "products", "status", "availableActions", "invoice",
      "deliveryEstimation", "pickupPIN", "fulfillmentStatusMessage", "extendPickupDateMessage")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * Shared by price and totalProductsPrice, since both properties are APIMoney.
   */
  private val aPIMoneyAdapter: JsonAdapter<APIMoney> = moshi.adapter(APIMoney::class.java, emptySet(), "price")

  private val aPIShipmentDeliveryDetailsAdapter: JsonAdapter<APIShipmentDeliveryDetails> = moshi.adapter(APIShipmentDeliveryDetails::class.java, emptySet(), "deliveryDetails")

  /**
   * Types.arrayOf builds the array type, so Moshi returns an adapter for the whole Array rather
   * than for one element.
   */
  private val arrayOfAPIOrderProductDetailsAdapter: JsonAdapter<Array<APIOrderProductDetails>> = moshi.adapter(Types.arrayOf(APIOrderProductDetails::class.java), emptySet(), "products")

  private val aPIOrderShipmentStatusAdapter: JsonAdapter<APIOrderShipmentStatus> = moshi.adapter(APIOrderShipmentStatus::class.java, emptySet(), "status")

  private val arrayOfAPIShipmentActionAdapter: JsonAdapter<Array<APIShipmentAction>> = moshi.adapter(Types.arrayOf(APIShipmentAction::class.java), emptySet(), "availableActions")

  private val nullableAPIShipmentInvoiceAdapter: JsonAdapter<APIShipmentInvoice?> = moshi.adapter(APIShipmentInvoice::class.java, emptySet(), "invoice")

  private val nullableAPIOrderDeliveryEstimationAdapter: JsonAdapter<APIOrderDeliveryEstimation?> = moshi.adapter(APIOrderDeliveryEstimation::class.java, emptySet(), "deliveryEstimation")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "pickupPIN")

  /**
   * Shared by fulfillmentStatusMessage and extendPickupDateMessage.
   */
  private val nullableAPIMarkupStringAdapter: JsonAdapter<APIMarkupString?> = moshi.adapter(APIMarkupString::class.java, emptySet(), "fulfillmentStatusMessage")

  @Volatile
  private var constructorRef: Constructor<APIOrderShipment>? = null

  /**
   * 38 is the exact result length: 21 characters of prefix, 16 of the class name and the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("APIOrderShipment").append(')')
   }

  /**
   * Keys may arrive in any order, and a repeated key overwrites the value read earlier.
   */
  override fun fromJson(reader: JsonReader): APIOrderShipment {
    var id: String? = null
    var price: APIMoney? = null
    var totalProductsPrice: APIMoney? = null
    var deliveryDetails: APIShipmentDeliveryDetails? = null
    var products: Array<APIOrderProductDetails>? = null
    var status: APIOrderShipmentStatus? = null
    var availableActions: Array<APIShipmentAction>? = null
    var invoice: APIShipmentInvoice? = null
    var deliveryEstimation: APIOrderDeliveryEstimation? = null
    var pickupPIN: String? = null
    var fulfillmentStatusMessage: APIMarkupString? = null
    var extendPickupDateMessage: APIMarkupString? = null
    // All bits start set, meaning "apply the default". Each optional key that is read clears its
    // bit, whose position equals the parameter's index in the constructor: invoice is parameter 7,
    // so its bit is 0x80.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are dropped together with their values, so extra fields in the JSON do
          // not fail parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
            id = stringAdapter.fromJson(reader)
          // A JSON null for a required property fails here at once, with the reader's path in the
          // error, instead of surfacing later as a missing property.
          if (id == null) {
              throw Util.unexpectedNull("id", "id", reader)
          }
        }
        1 -> {
            price = aPIMoneyAdapter.fromJson(reader)
          if (price == null) {
              throw Util.unexpectedNull("price", "price", reader)
          }
        }
        2 -> {
            totalProductsPrice = aPIMoneyAdapter.fromJson(reader)
          if (totalProductsPrice == null) {
              throw Util.unexpectedNull("totalProductsPrice", "totalProductsPrice", reader)
          }
        }
        3 -> {
            deliveryDetails = aPIShipmentDeliveryDetailsAdapter.fromJson(reader)
          if (deliveryDetails == null) {
              throw Util.unexpectedNull("deliveryDetails", "deliveryDetails", reader)
          }
        }
        4 -> {
            products = arrayOfAPIOrderProductDetailsAdapter.fromJson(reader)
          if (products == null) {
              throw Util.unexpectedNull("products", "products", reader)
          }
        }
        5 -> {
            status = aPIOrderShipmentStatusAdapter.fromJson(reader)
          if (status == null) {
              throw Util.unexpectedNull("status", "status", reader)
          }
        }
        6 -> {
            availableActions = arrayOfAPIShipmentActionAdapter.fromJson(reader)
          if (availableActions == null) {
              throw Util.unexpectedNull("availableActions", "availableActions", reader)
          }
        }
        7 -> {
            invoice = nullableAPIShipmentInvoiceAdapter.fromJson(reader)
          // The bit is cleared even when the value was JSON null, so an explicit null counts as
          // present and no default is applied.
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
            deliveryEstimation = nullableAPIOrderDeliveryEstimationAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
            pickupPIN = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
            fulfillmentStatusMessage = nullableAPIMarkupStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
            extendPickupDateMessage = nullableAPIMarkupStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x800.inv()
        }
        else -> {

        }
      }
    }
    // Consuming the closing brace leaves the reader positioned after this object for whatever
    // reads next.
    reader.endObject()
    // Every defaulted property (bits 7..11) was read, so the primary constructor can be used.
    if (mask0 == -3969) {
          // Reaching here means mask0 equals -1 with bits 0xF80 cleared
          // (0x80+0x100+0x200+0x400+0x800 = 3968). The required checks still run, because a
          // required key may simply have been absent.
          id ?: throw Util.missingProperty("id", "id", reader)
          price ?: throw Util.missingProperty("price", "price", reader)
          totalProductsPrice ?: throw Util.missingProperty("totalProductsPrice", "totalProductsPrice", reader)
          deliveryDetails ?: throw Util.missingProperty("deliveryDetails", "deliveryDetails", reader)
          products ?: throw Util.missingProperty("products", "products", reader)
          status ?: throw Util.missingProperty("status", "status", reader)
          availableActions ?: throw Util.missingProperty("availableActions", "availableActions", reader)
          // Every default in APIOrderShipment is null, so this direct call and the reflective path
          // below give the same nulls for absent optional keys; this path only avoids reflection.
          return APIOrderShipment(
              id = id, price = price, totalProductsPrice = totalProductsPrice, deliveryDetails =
          deliveryDetails, products = products, status = status, availableActions =
          availableActions, invoice = invoice, deliveryEstimation = deliveryEstimation,
              pickupPIN = pickupPIN, fulfillmentStatusMessage = fulfillmentStatusMessage,
              extendPickupDateMessage = extendPickupDateMessage)
        }
    // Otherwise go through the synthetic constructor that applies the default values.
    val localConstructor: Constructor<APIOrderShipment> = this.constructorRef ?: APIOrderShipment::class.java.getDeclaredConstructor(
        String::class.java,
        APIMoney::class.java,
        APIMoney::class.java,
        APIShipmentDeliveryDetails::class.java,
        Array<APIOrderProductDetails>::class.java,
        APIOrderShipmentStatus::class.java,
        Array<APIShipmentAction>::class.java,
        APIShipmentInvoice::class.java,
        APIOrderDeliveryEstimation::class.java,
        String::class.java,
        APIMarkupString::class.java,
        APIMarkupString::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Stored so later calls reuse the constructor instead of calling getDeclaredConstructor
        // again.
        this.constructorRef = it }
    // The mask tells the default constructor which parameters to replace. For example, if only
    // invoice was present, mask0 is -129 (-1 with 0x80 cleared): invoice is kept as read and the
    // other four optional values get their defaults. The final null fills the marker parameter,
    // and any absent required key still throws here.
    return localConstructor.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        price ?: throw Util.missingProperty("price", "price", reader),
        totalProductsPrice ?: throw Util.missingProperty("totalProductsPrice", "totalProductsPrice", reader),
        deliveryDetails ?: throw Util.missingProperty("deliveryDetails", "deliveryDetails", reader),
        products ?: throw Util.missingProperty("products", "products", reader),
        status ?: throw Util.missingProperty("status", "status", reader),
        availableActions ?: throw Util.missingProperty("availableActions", "availableActions", reader),
        invoice,
        deliveryEstimation,
        pickupPIN,
        fulfillmentStatusMessage,
        extendPickupDateMessage,
        mask0,
        null)
   }

  override fun toJson(
    writer: JsonWriter,
    value_: APIOrderShipment?,
  ) {
    // A null value is refused; writing nulls needs the wrapper returned by nullSafe(), as the
    // message says.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Names go out in the same order as the options table, all twelve every time.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("price")
    aPIMoneyAdapter.toJson(writer, value_.price)
    writer.name("totalProductsPrice")
    aPIMoneyAdapter.toJson(writer, value_.totalProductsPrice)
    writer.name("deliveryDetails")
    aPIShipmentDeliveryDetailsAdapter.toJson(writer, value_.deliveryDetails)
    writer.name("products")
    arrayOfAPIOrderProductDetailsAdapter.toJson(writer, value_.products)
    writer.name("status")
    aPIOrderShipmentStatusAdapter.toJson(writer, value_.status)
    writer.name("availableActions")
    arrayOfAPIShipmentActionAdapter.toJson(writer, value_.availableActions)
    writer.name("invoice")
    // Optional values are passed to their adapters even when null; whether the name then appears
    // with a JSON null depends on the writer's serializeNulls setting.
    nullableAPIShipmentInvoiceAdapter.toJson(writer, value_.invoice)
    writer.name("deliveryEstimation")
    nullableAPIOrderDeliveryEstimationAdapter.toJson(writer, value_.deliveryEstimation)
    writer.name("pickupPIN")
    nullableStringAdapter.toJson(writer, value_.pickupPIN)
    writer.name("fulfillmentStatusMessage")
    nullableAPIMarkupStringAdapter.toJson(writer, value_.fulfillmentStatusMessage)
    writer.name("extendPickupDateMessage")
    nullableAPIMarkupStringAdapter.toJson(writer, value_.extendPickupDateMessage)
    writer.endObject()
   }
}
