/*
 * Converts API2ValidatePaymentParams to and from JSON objects with Moshi, handing each property to
 * a child adapter fetched once from the Moshi instance at construction. fromJson matches keys
 * through the options table and collects the values in local variables. It rejects explicit nulls
 * for cartId, cartDeliveryDetails and chosenPaymentMethod, and records in a bit mask which of the
 * five optional properties appeared. When all five appeared it calls the primary constructor
 * directly; otherwise it calls Kotlin's synthetic defaults constructor through reflection, cached
 * in constructorRef. toJson writes all eight properties in declaration order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("HasPlatformType",
          "unused",
)
class API2ValidatePaymentParamsJsonAdapter(moshi: Moshi) :
    JsonAdapter<API2ValidatePaymentParams>() {

  /**
   * Key order fixes the indices selectName returns, from 0 for cartId to 7 for
   * unsupportedPaymentMethodIds; reordering means renumbering the when branches and the mask bits.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cartId", "cartDeliveryDetails",
      "chosenPaymentMethod", "coupon", "invoiceId", "supplementPaymentMethod",
      "paymentMethodExpectations", "unsupportedPaymentMethodIds")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "cartId")

  private val aPICartDeliveryDetailsAdapter: JsonAdapter<APICartDeliveryDetails> =
      moshi.adapter<APICartDeliveryDetails>(APICartDeliveryDetails::class.java, emptySet(),
      "cartDeliveryDetails")

  private val aPIChosenPaymentMethodAdapter: JsonAdapter<APIChosenPaymentMethod> = moshi.adapter<APIChosenPaymentMethod>(APIChosenPaymentMethod::class.java, emptySet(),
      "chosenPaymentMethod")

  /**
   * Coupon and invoiceId share this adapter, and unlike cartId their results are stored without a
   * null check.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
      "coupon")

  private val nullableAPIChosenPaymentMethodAdapter: JsonAdapter<APIChosenPaymentMethod?> =
      moshi.adapter<APIChosenPaymentMethod?>(APIChosenPaymentMethod::class.java, emptySet(),
      "supplementPaymentMethod")

  /**
   * Types.arrayOf builds the array type so Moshi can resolve an adapter for
   * Array<APIPaymentMethodExpectation>.
   */
  private val nullableArrayOfAPIPaymentMethodExpectationAdapter:
      JsonAdapter<Array<APIPaymentMethodExpectation>?> =
      moshi.adapter<Array<APIPaymentMethodExpectation>?>(Types.arrayOf(APIPaymentMethodExpectation::class.java),
      emptySet(), "paymentMethodExpectations")

  private val nullableArrayOfAPIExcludablePaymentMethodIdAdapter:
      JsonAdapter<Array<APIExcludablePaymentMethodId>?> =
      moshi.adapter<Array<APIExcludablePaymentMethodId>?>(Types.arrayOf(APIExcludablePaymentMethodId::class.java),
      emptySet(), "unsupportedPaymentMethodIds")

  @Volatile
  private var constructorRef: Constructor<API2ValidatePaymentParams>? = null

  override fun fromJson(reader: JsonReader): API2ValidatePaymentParams {
    var cartId: String? = null
    var cartDeliveryDetails: APICartDeliveryDetails? = null
    var chosenPaymentMethod: APIChosenPaymentMethod? = null
    var coupon: String? = null
    var invoiceId: String? = null
    var supplementPaymentMethod: APIChosenPaymentMethod? = null
    var paymentMethodExpectations: Array<APIPaymentMethodExpectation>? = null
    var unsupportedPaymentMethodIds: Array<APIExcludablePaymentMethodId>? = null
    // Each cleared bit marks an optional property that was present in the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // selectName returns -1 for an unknown key, and both name and value are skipped, so
          // extra fields are ignored rather than rejected.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          cartId = stringAdapter.fromJson(reader)
          // An explicit JSON null fails here through unexpectedNull, while an absent key is
          // reported later through missingProperty.
          if (cartId == null) throw Util.unexpectedNull("cartId", "cartId", reader)
        }
        1 -> {
          cartDeliveryDetails = aPICartDeliveryDetailsAdapter.fromJson(reader)
          if (cartDeliveryDetails == null) throw Util.unexpectedNull("cartDeliveryDetails",
              "cartDeliveryDetails", reader)
        }
        2 -> {
          chosenPaymentMethod = aPIChosenPaymentMethodAdapter.fromJson(reader)
          if (chosenPaymentMethod == null) throw Util.unexpectedNull("chosenPaymentMethod",
              "chosenPaymentMethod", reader)
        }
        3 -> {
          coupon = nullableStringAdapter.fromJson(reader)
          // Clears bit 3, the index of coupon in options; the bit clears even for an explicit
          // null, so a present null overrides any default, and a repeated key overwrites the
          // earlier value.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          invoiceId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          supplementPaymentMethod = nullableAPIChosenPaymentMethodAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          paymentMethodExpectations =
              nullableArrayOfAPIPaymentMethodExpectationAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          unsupportedPaymentMethodIds =
              nullableArrayOfAPIExcludablePaymentMethodIdAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffff07 is -1 with bits 3 to 7 cleared, so all five optional keys were seen; a payload
    // carrying only coupon leaves mask0 at 0xfffffff7 and takes the reflective path.
    if (mask0 == 0xffffff07.toInt()) {
      return API2ValidatePaymentParams(
        cartId = cartId ?: throw Util.missingProperty("cartId", "cartId", reader),
        cartDeliveryDetails = cartDeliveryDetails ?: throw Util.missingProperty("cartDeliveryDetails",
            "cartDeliveryDetails", reader),
        chosenPaymentMethod = chosenPaymentMethod ?: throw Util.missingProperty("chosenPaymentMethod",
            "chosenPaymentMethod", reader),
        coupon = coupon,
        invoiceId = invoiceId,
        supplementPaymentMethod = supplementPaymentMethod,
        paymentMethodExpectations = paymentMethodExpectations,
        unsupportedPaymentMethodIds = unsupportedPaymentMethodIds
      )
    } else {
      // The synthetic constructor takes the eight properties, then the Int mask and the marker
      // type; in the coupon-only example, set bits 4 to 7 make Kotlin use the declared defaults
      // for the last four properties.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<API2ValidatePaymentParams> = this.constructorRef ?: API2ValidatePaymentParams::class.java.getDeclaredConstructor(String::class.java,
          APICartDeliveryDetails::class.java, APIChosenPaymentMethod::class.java,
          String::class.java, String::class.java, APIChosenPaymentMethod::class.java,
          Array<APIPaymentMethodExpectation>::class.java, Array<APIExcludablePaymentMethodId>::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
          }
      // Required values are still checked for absence here, and the trailing null fills the marker
      // parameter.
      return localConstructor.newInstance(
          cartId ?: throw Util.missingProperty("cartId", "cartId", reader),
          cartDeliveryDetails ?: throw Util.missingProperty("cartDeliveryDetails",
          "cartDeliveryDetails", reader),
          chosenPaymentMethod ?: throw Util.missingProperty("chosenPaymentMethod",
          "chosenPaymentMethod", reader),
          coupon,
          invoiceId,
          supplementPaymentMethod,
          paymentMethodExpectations,
          unsupportedPaymentMethodIds,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: API2ValidatePaymentParams?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key name is written even for null optional values; whether a JSON null then appears
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("cartId")
    stringAdapter.toJson(writer, value_.cartId)
    writer.name("cartDeliveryDetails")
    aPICartDeliveryDetailsAdapter.toJson(writer, value_.cartDeliveryDetails)
    writer.name("chosenPaymentMethod")
    aPIChosenPaymentMethodAdapter.toJson(writer, value_.chosenPaymentMethod)
    writer.name("coupon")
    nullableStringAdapter.toJson(writer, value_.coupon)
    writer.name("invoiceId")
    nullableStringAdapter.toJson(writer, value_.invoiceId)
    writer.name("supplementPaymentMethod")
    nullableAPIChosenPaymentMethodAdapter.toJson(writer, value_.supplementPaymentMethod)
    writer.name("paymentMethodExpectations")
    nullableArrayOfAPIPaymentMethodExpectationAdapter.toJson(writer, value_.paymentMethodExpectations)
    writer.name("unsupportedPaymentMethodIds")
    nullableArrayOfAPIExcludablePaymentMethodIdAdapter.toJson(writer, value_.unsupportedPaymentMethodIds)
    writer.endObject()
  }

  /**
   * A capacity of 47 matches the result: 21 characters for GeneratedJsonAdapter(, 25 for the class
   * name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(47) {
    append("GeneratedJsonAdapter(").append("API2ValidatePaymentParams").append(')')
  }
}
