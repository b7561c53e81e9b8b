/*
 * Converts APIInstallmentPaymentFinancialInfo to and from JSON; paymentProvider and
 * financialDetails are required and footer is optional. fromJson reads the keys in any order into
 * local variables and records in a bit mask whether footer appeared. If footer was present, it
 * calls the primary constructor directly. If not, it uses reflection to call the constructor that
 * takes a default-argument mask, so the declared default applies. toJson always writes all three
 * keys in a fixed order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * ```
 * data class APIInstallmentPaymentFinancialInfo(
 *   @Json(name = "paymentProvider") val paymentProvider: APIInstallmentPaymentProvider,
 *   @Json(name = "financialDetails") val financialDetails:
 *       Array<APIInstallmentPaymentFinancialDetail>,
 *   @Json(name = "footer") val footer: APIMarkupString? = null
 * )
 * ```
 */
public class APIInstallmentPaymentFinancialInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<APIInstallmentPaymentFinancialInfo>() {
  @Volatile
  private var constructorRef: Constructor<APIInstallmentPaymentFinancialInfo>? = null

  /**
   * selectName returns 0, 1 and 2 for these names in this order, matching the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("paymentProvider",
      "financialDetails", "footer")

  private val paymentProviderAdapter: JsonAdapter<APIInstallmentPaymentProvider> =
      moshi.adapter(APIInstallmentPaymentProvider::class.java, emptySet(), "paymentProvider")

  /**
   * Types.arrayOf builds the array type, so Moshi supplies an adapter for an array of
   * APIInstallmentPaymentFinancialDetail elements.
   */
  private val financialDetailsAdapter: JsonAdapter<Array<APIInstallmentPaymentFinancialDetail>> =
      moshi.adapter(Types.arrayOf(APIInstallmentPaymentFinancialDetail::class.java), emptySet(),
          "financialDetails")

  /**
   * Typed nullable, so a JSON null footer is stored as null. The two required fields throw on null
   * instead.
   */
  private val footerAdapter: JsonAdapter<APIMarkupString?> = moshi.adapter(APIMarkupString::class.java,
      emptySet(), "footer")

  public override fun fromJson(reader: JsonReader): APIInstallmentPaymentFinancialInfo {
    var paymentProvider: APIInstallmentPaymentProvider? = null
    var financialDetails: Array<APIInstallmentPaymentFinancialDetail>? = null
    // The mask below starts at -1, with every bit set, meaning "use the default". Only bit 2, for
    // footer, the third constructor parameter, is ever cleared.
    var footer: APIMarkupString? = null
    // Bit 2 is cleared once "footer" has been read
    var mask = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> paymentProvider = paymentProviderAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentProvider",
            "paymentProvider", reader)
        1 -> financialDetails = financialDetailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("financialDetails",
            "financialDetails", reader)
        2 -> {
          footer = footerAdapter.fromJson(reader)
          // The bit is cleared even when the value read is JSON null, so an explicit null counts
          // as supplied and is not replaced by the default.
          mask = mask and (1 shl 2).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The value -5 (every bit except bit 2) means footer was read. An object with all three keys
    // takes this path without reflection.
    if (mask == (1 shl 2).inv()) {
      return APIInstallmentPaymentFinancialInfo(
          paymentProvider = paymentProvider ?: throw Util.missingProperty("paymentProvider",
              "paymentProvider", reader),
          financialDetails = financialDetails ?: throw Util.missingProperty("financialDetails",
              "financialDetails", reader),
          footer = footer
      )
    }
    // Missing optional values are filled in by the synthetic constructor with default arguments
    val constructor: Constructor<APIInstallmentPaymentFinancialInfo> = this.constructorRef
        ?: APIInstallmentPaymentFinancialInfo::class.java.getDeclaredConstructor(
            APIInstallmentPaymentProvider::class.java,
            Array<APIInstallmentPaymentFinancialDetail>::class.java, APIMarkupString::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The mask fills the Int parameter and the trailing null fills the marker parameter. With
    // footer absent, the mask stays -1, bit 2 is still set, and the constructor uses footer's
    // default of null. A missing required field throws before the call.
    return constructor.newInstance(
        paymentProvider ?: throw Util.missingProperty("paymentProvider", "paymentProvider", reader),
        financialDetails ?: throw Util.missingProperty("financialDetails", "financialDetails",
            reader),
        footer,
        mask,
        null
    )
  }

  /**
   * The footer key is written even when its value is null; that value is passed to footerAdapter
   * as it is.
   */
  public override fun toJson(writer: JsonWriter, value_: APIInstallmentPaymentFinancialInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("paymentProvider")
    paymentProviderAdapter.toJson(writer, value_.paymentProvider)
    writer.name("financialDetails")
    financialDetailsAdapter.toJson(writer, value_.financialDetails)
    writer.name("footer")
    footerAdapter.toJson(writer, value_.footer)
    writer.endObject()
  }

  /**
   * Capacity 56 equals the result length: a 21-character prefix, a 34-character class name and the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("APIInstallmentPaymentFinancialInfo").append(')') }
}
