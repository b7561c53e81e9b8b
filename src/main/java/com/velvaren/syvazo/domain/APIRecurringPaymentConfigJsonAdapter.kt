/*
 * Converts APIRecurringPaymentConfig to and from a JSON object with paymentMethod and
 * recurringPaymentAgreement keys, and hands each value to an adapter obtained from the Moshi
 * instance. fromJson reads keys in any order. When the agreement key was seen, it builds the
 * result with the plain constructor. Otherwise it uses a constructor found by reflection that
 * takes a bit mask, so the class's own default applies. That constructor is looked up on first
 * need and cached in constructorRef, and toJson names both keys in a fixed order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class APIRecurringPaymentConfigJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<APIRecurringPaymentConfig>() {
  /**
   * Key order here must match the indices handled by the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("paymentMethod",
      "recurringPaymentAgreement")

  private val paymentMethodIdAdapter: JsonAdapter<APIPaymentMethodId> =
      moshi.adapter(APIPaymentMethodId::class.java, emptySet(), "paymentMethod")

  private val agreementAdapter: JsonAdapter<APIAgreement?> =
      moshi.adapter(APIAgreement::class.java, emptySet(), "recurringPaymentAgreement")

  @Volatile
  private var constructorRef: Constructor<APIRecurringPaymentConfig>? = null

  public override fun fromJson(reader: JsonReader): APIRecurringPaymentConfig {
    var paymentMethod: APIPaymentMethodId? = null
    var recurringPaymentAgreement: APIAgreement? = null
    // Bit 1 (value 2) stands for recurringPaymentAgreement and is cleared once that key is read.
    var mask1 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          paymentMethod = paymentMethodIdAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("paymentMethod", "paymentMethod", reader)
        }
        1 -> {
          // A JSON null is accepted here and still clears the bit, so an explicit null is kept
          // rather than replaced by the default.
          recurringPaymentAgreement = agreementAdapter.fromJson(reader)
          // $mask is inverted.
          mask1 = mask1 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // Example: -1 and 0xfffffffd gives 0xfffffffd, so this equality means the agreement key
    // appeared; if it never did, mask1 is still -1 and the reflective path below runs.
    if (mask1 == 0xfffffffd.toInt()) {
      // All parameters of the default constructor are provided.
      return APIRecurringPaymentConfig(
          paymentMethod = paymentMethod ?: throw Util.missingProperty("paymentMethod",
              "paymentMethod", reader),
          recurringPaymentAgreement = recurringPaymentAgreement)
    }

    // A property with a default value was absent, call the constructor with defaults.
    val localConstructor: Constructor<APIRecurringPaymentConfig> = this.constructorRef ?:
        APIRecurringPaymentConfig::class.java.getDeclaredConstructor(APIPaymentMethodId::class.java,
        APIAgreement::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this.constructorRef = it }
    // paymentMethod is checked before this call, so its absence raises a missing-property error;
    // the trailing null fills the marker parameter.
    return localConstructor.newInstance(paymentMethod ?: throw Util.missingProperty("paymentMethod",
        "paymentMethod", reader), recurringPaymentAgreement, mask1, null)
  }

  public override fun toJson(writer: JsonWriter, value_: APIRecurringPaymentConfig?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("paymentMethod")
    paymentMethodIdAdapter.toJson(writer, value_.paymentMethod)
    writer.name("recurringPaymentAgreement")
    agreementAdapter.toJson(writer, value_.recurringPaymentAgreement)
    writer.endObject()
  }

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("APIRecurringPaymentConfig").append(')') }
}
