/*
 * Reads and writes APISubscriptionRenewalPaymentParams as JSON through Moshi, sharing one String
 * adapter among the three string properties and using separate adapters for the payment parameters
 * and the agreements array. fromJson collects keys into locals, clears bit 4 of a mask when
 * acceptedAgreements is present, rejects JSON nulls for required keys at once, and reports absent
 * required keys only after the closing brace. With the mask at -17 it calls the primary
 * constructor directly; otherwise it calls the cached reflected defaults constructor so that
 * acceptedAgreements takes its declared default. toJson writes all five keys in declaration order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APISubscriptionRenewalPaymentParamsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<APISubscriptionRenewalPaymentParams>() {
  /**
   * Index order here defines the selectName results 0 through 4 that the when branches in fromJson
   * match on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("orderId", "paymentParams",
      "currentSubscriptionId", "invoiceId", "acceptedAgreements")

  /**
   * Shared by orderId, currentSubscriptionId and invoiceId, because the adapter depends only on
   * the type and annotations.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "orderId")

  private val aPISubscriptionPayParamsAdapter: JsonAdapter<APISubscriptionPayParams> =
      moshi.adapter(APISubscriptionPayParams::class.java, emptySet(), "paymentParams")

  /**
   * Typed nullable to match the property, so a JSON null for acceptedAgreements is accepted.
   */
  private val nullableArrayOfAPIAcceptedAgreementAdapter:
      JsonAdapter<Array<com.velvaren.syvazo.domain.APIAcceptedAgreement>?> =
      moshi.adapter(Types.arrayOf(com.velvaren.syvazo.domain.APIAcceptedAgreement::class.java), emptySet(), "acceptedAgreements")

  /**
   * Caches the reflected defaults constructor after first use; concurrent first calls may each
   * look it up before one stored reference is reused.
   */
  @Volatile
  private var constructorRef: Constructor<APISubscriptionRenewalPaymentParams>? = null

  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("APISubscriptionRenewalPaymentParams").append(')') }

  override fun fromJson(reader: JsonReader): APISubscriptionRenewalPaymentParams {
    var orderId: String? = null
    var paymentParams: APISubscriptionPayParams? = null
    var currentSubscriptionId: String? = null
    var invoiceId: String? = null
    var acceptedAgreements: Array<com.velvaren.syvazo.domain.APIAcceptedAgreement>? = null
    // Starts with every bit set; only bit 4 (acceptedAgreements, the fifth parameter) can be
    // cleared, giving -1 when that key is absent and -17 when present.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null fails here immediately, while a missing key is reported after endObject; a
          // duplicate key overwrites the earlier value.
          orderId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderId",
              "orderId", reader)
        }
        1 -> {
          paymentParams = aPISubscriptionPayParamsAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("paymentParams", "paymentParams", reader)
        }
        2 -> {
          currentSubscriptionId = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("currentSubscriptionId", "currentSubscriptionId", reader)
        }
        3 -> {
          invoiceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("invoiceId",
              "invoiceId", reader)
        }
        4 -> {
          // An explicit null still clears the bit, passing null directly, which matches the
          // declared default.
          acceptedAgreements = nullableArrayOfAPIAcceptedAgreementAdapter.fromJson(reader)
          // Clear bit 4 of the defaults mask: acceptedAgreements was given explicitly.
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: -1 and 0xffffffef gives -17, meaning acceptedAgreements was present, so no default
    // is needed and the primary constructor is used.
    if (mask0 == -17) {
      return APISubscriptionRenewalPaymentParams(
        orderId = orderId ?: throw Util.missingProperty("orderId", "orderId", reader),
        paymentParams = paymentParams ?: throw Util.missingProperty("paymentParams",
            "paymentParams", reader),
        currentSubscriptionId = currentSubscriptionId ?:
            throw Util.missingProperty("currentSubscriptionId", "currentSubscriptionId", reader),
        invoiceId = invoiceId ?: throw Util.missingProperty("invoiceId", "invoiceId", reader),
        acceptedAgreements = acceptedAgreements
      )
    } else {
      // The signature must list the five property types in constructor order, then the Int mask
      // and the marker type, or getDeclaredConstructor fails.
      val localConstructor: Constructor<APISubscriptionRenewalPaymentParams> =
          this.constructorRef ?: APISubscriptionRenewalPaymentParams::class.java.getDeclaredConstructor(
          String::class.java, APISubscriptionPayParams::class.java, String::class.java, String::class.java, Array<com.velvaren.syvazo.domain.APIAcceptedAgreement>::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // These checks run after parsing, so an absent required key throws missingProperty even on
      // the defaults path.
      val localOrderId = orderId ?: throw Util.missingProperty("orderId", "orderId", reader)
      val localPaymentParams = paymentParams ?: throw Util.missingProperty("paymentParams",
          "paymentParams", reader)
      val localCurrentSubscriptionId = currentSubscriptionId ?:
          throw Util.missingProperty("currentSubscriptionId", "currentSubscriptionId", reader)
      val localInvoiceId = invoiceId ?: throw Util.missingProperty("invoiceId", "invoiceId", reader)
      // With mask0 at -1 the constructor applies the default for acceptedAgreements rather than
      // the passed value; the final null fills the marker parameter.
      return localConstructor.newInstance(localOrderId, localPaymentParams,
          localCurrentSubscriptionId, localInvoiceId, acceptedAgreements, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: APISubscriptionRenewalPaymentParams?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("orderId")
    stringAdapter.toJson(writer, value.orderId)
    writer.name("paymentParams")
    aPISubscriptionPayParamsAdapter.toJson(writer, value.paymentParams)
    writer.name("currentSubscriptionId")
    stringAdapter.toJson(writer, value.currentSubscriptionId)
    writer.name("invoiceId")
    stringAdapter.toJson(writer, value.invoiceId)
    // A null acceptedAgreements is written as JSON null or dropped, depending on the writer's
    // serializeNulls setting.
    writer.name("acceptedAgreements")
    nullableArrayOfAPIAcceptedAgreementAdapter.toJson(writer, value.acceptedAgreements)
    writer.endObject()
  }
}
