/*
 * Converts API2OrdersParams to and from a JSON object with nine named fields, using one Moshi
 * sub-adapter per field type, each built once in the constructor. Reading matches each name
 * against a prepared options list and records in a bitmask which optional fields appeared. It then
 * calls the primary constructor, or, when any optional field was absent, a synthetic defaults
 * constructor that is found by reflection and cached. Writing emits the same fields in a fixed
 * order. cartId and cartDeliveryDetails are required: a JSON null or a missing name for either one
 * throws.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.UUID

class API2OrdersParamsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<API2OrdersParams>() {
  /**
   * Each name's position here is the case number that selectName returns in fromJson, so this
   * order must stay aligned with the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cartId",
      "cartDeliveryDetails", "coupon", "invoiceId", "acceptedAgreements",
      "chosenPaymentMethod", "supplementPaymentMethod", "productCost",
      "purchaseId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "cartId")

  private val aPICartDeliveryDetailsAdapter: JsonAdapter<APICartDeliveryDetails> =
      moshi.adapter(APICartDeliveryDetails::class.java, emptySet(), "cartDeliveryDetails")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "coupon")

  private val nullableArrayOfAPIAcceptedAgreementAdapter:
      JsonAdapter<Array<APIAcceptedAgreement>?> =
      moshi.adapter(Types.arrayOf(APIAcceptedAgreement::class.java), emptySet(),
      "acceptedAgreements")

  /**
   * Shared by chosenPaymentMethod and supplementPaymentMethod, which have the same type.
   */
  private val nullableAPIChosenPaymentMethodAdapter: JsonAdapter<APIChosenPaymentMethod?> =
      moshi.adapter(APIChosenPaymentMethod::class.java, emptySet(), "chosenPaymentMethod")

  private val nullableAPIMoneyAdapter: JsonAdapter<APIMoney?> = moshi.adapter(APIMoney::class.java,
      emptySet(), "productCost")

  private val nullableUUIDAdapter: JsonAdapter<UUID?> = moshi.adapter(UUID::class.java, emptySet(),
      "purchaseId")

  /**
   * Filled on the first reflective lookup so later reads with missing optional fields skip
   * getDeclaredConstructor; volatile makes the cached value visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<API2OrdersParams>? = null

  override fun fromJson(reader: JsonReader): API2OrdersParams {
    var cartId: String? = null
    var cartDeliveryDetails: APICartDeliveryDetails? = null
    var coupon: String? = null
    var invoiceId: String? = null
    var acceptedAgreements: Array<APIAcceptedAgreement>? = null
    var chosenPaymentMethod: APIChosenPaymentMethod? = null
    var supplementPaymentMethod: APIChosenPaymentMethod? = null
    var productCost: APIMoney? = null
    var purchaseId: UUID? = null
    // Starts with every bit set. Each optional field that is read clears its own bit, from bit 2
    // for coupon up to bit 8 for purchaseId. Bits 0 and 1 belong to the required fields and are
    // never cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any name not in options, and the index of the match otherwise.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null here throws at once, while an absent name is only caught after the object
          // ends.
          cartId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cartId", "cartId",
              reader)
        }
        1 -> {
          cartDeliveryDetails = aPICartDeliveryDetailsAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("cartDeliveryDetails", "cartDeliveryDetails", reader)
        }
        2 -> {
          coupon = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the JSON value is null, so an explicit null replaces the
          // constructor default while an absent name keeps it.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          invoiceId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          acceptedAgreements = nullableArrayOfAPIAcceptedAgreementAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          chosenPaymentMethod = nullableAPIChosenPaymentMethodAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          supplementPaymentMethod = nullableAPIChosenPaymentMethodAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          productCost = nullableAPIMoneyAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          purchaseId = nullableUUIDAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
      }
    }
    reader.endObject()
    // Clearing bits 2 through 8 leaves ~0x1FC, which is 0xfffffe03, meaning all seven optional
    // names were present. For example, with only coupon absent, bit 2 stays set, mask0 is
    // 0xfffffe07, and the else branch runs.
    if (mask0 == 0xfffffe03.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return API2OrdersParams(
        cartId = cartId ?: throw Util.missingProperty("cartId", "cartId", reader),
        cartDeliveryDetails = cartDeliveryDetails ?: throw
            Util.missingProperty("cartDeliveryDetails", "cartDeliveryDetails", reader),
        coupon = coupon,
        invoiceId = invoiceId,
        acceptedAgreements = acceptedAgreements,
        chosenPaymentMethod = chosenPaymentMethod,
        supplementPaymentMethod = supplementPaymentMethod,
        productCost = productCost,
        purchaseId = purchaseId
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          API2OrdersParams::class.java.getDeclaredConstructor(String::class.java,
          APICartDeliveryDetails::class.java, String::class.java, String::class.java,
          Array<APIAcceptedAgreement>::class.java, APIChosenPaymentMethod::class.java,
          APIChosenPaymentMethod::class.java, APIMoney::class.java, UUID::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // The mask and a null marker come after the nine values. The constructor substitutes the
      // default for each parameter whose bit is still set, which is coupon in the example above.
      return localConstructor.newInstance(
          cartId ?: throw Util.missingProperty("cartId", "cartId", reader),
          cartDeliveryDetails ?: throw Util.missingProperty("cartDeliveryDetails",
          "cartDeliveryDetails", reader), coupon, invoiceId, acceptedAgreements,
          chosenPaymentMethod, supplementPaymentMethod, productCost, purchaseId, mask0,
          null)
    }
  }

  /**
   * Writes all nine names in a fixed order. For null optional values, the writer's
   * null-serialization setting decides whether the name is written.
   */
  override fun toJson(writer: JsonWriter, value_: API2OrdersParams?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cartId")
    stringAdapter.toJson(writer, value_.cartId)
    writer.name("cartDeliveryDetails")
    aPICartDeliveryDetailsAdapter.toJson(writer, value_.cartDeliveryDetails)
    writer.name("coupon")
    nullableStringAdapter.toJson(writer, value_.coupon)
    writer.name("invoiceId")
    nullableStringAdapter.toJson(writer, value_.invoiceId)
    writer.name("acceptedAgreements")
    nullableArrayOfAPIAcceptedAgreementAdapter.toJson(writer, value_.acceptedAgreements)
    writer.name("chosenPaymentMethod")
    nullableAPIChosenPaymentMethodAdapter.toJson(writer, value_.chosenPaymentMethod)
    writer.name("supplementPaymentMethod")
    nullableAPIChosenPaymentMethodAdapter.toJson(writer, value_.supplementPaymentMethod)
    writer.name("productCost")
    nullableAPIMoneyAdapter.toJson(writer, value_.productCost)
    writer.name("purchaseId")
    nullableUUIDAdapter.toJson(writer, value_.purchaseId)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("API2OrdersParams").append(')') }
}
