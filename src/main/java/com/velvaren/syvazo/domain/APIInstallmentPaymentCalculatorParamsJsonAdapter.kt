/*
 * Reads and writes APIInstallmentPaymentCalculatorParams as JSON, with three required fields and
 * one loan term that may be absent or null. fromJson keeps each field in a local and records in a
 * bit mask whether the loan term key was seen. If it was, the primary constructor runs directly;
 * otherwise a cached reflective synthetic constructor is called so Kotlin applies the parameter
 * default. toJson writes all four names in a fixed order and passes the loan term to the nullable
 * Int adapter even when it is null.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIInstallmentPaymentCalculatorParamsJsonAdapter(moshi: Moshi) :
    JsonAdapter<APIInstallmentPaymentCalculatorParams>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("products", "subscriptions", "selectedInstallmentPaymentVariantId",
      "selectedLoanTermInMonths")

  private val productsAdapter: JsonAdapter<Array<APIInstallmentPaymentCalculatorProduct>> =
      moshi.adapter(Types.arrayOf(APIInstallmentPaymentCalculatorProduct::class.java), emptySet(), "products")

  private val subscriptionsAdapter: JsonAdapter<Array<APIInstallmentPaymentCalculatorSubscription>>
      = moshi.adapter(Types.arrayOf(APIInstallmentPaymentCalculatorSubscription::class.java), emptySet(),
      "subscriptions")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "selectedInstallmentPaymentVariantId")

  /**
   * javaObjectType gives the boxed Integer type, so a JSON null reads into Int? instead of
   * failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "selectedLoanTermInMonths")

  /**
   * Volatile makes a constructor looked up on one thread visible to the others; if two threads
   * race, each may look it up, which only repeats the reflection.
   */
  @Volatile
  private var constructorRef: Constructor<APIInstallmentPaymentCalculatorParams>? = null

  public override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("APIInstallmentPaymentCalculatorParams").append(')')
    }

  public override fun fromJson(reader: JsonReader): APIInstallmentPaymentCalculatorParams {
    var products: Array<APIInstallmentPaymentCalculatorProduct>? = null
    var subscriptions: Array<APIInstallmentPaymentCalculatorSubscription>? = null
    var selectedInstallmentPaymentVariantId: String? = null
    var selectedLoanTermInMonths: Int? = null
    // A set bit means "use the default for this parameter"; -1 starts with every bit set, and only
    // bit 3, the fourth parameter selectedLoanTermInMonths, is ever cleared.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> products =
            productsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("products", "products", reader)
        1 -> subscriptions =
            subscriptionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subscriptions", "subscriptions", reader)
        2 -> selectedInstallmentPaymentVariantId =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selectedInstallmentPaymentVariantId",
            "selectedInstallmentPaymentVariantId", reader)
        3 -> {
          // An explicit null is accepted here and still clears the bit, so
          // {"selectedLoanTermInMonths":null} passes null directly instead of taking the default.
          selectedLoanTermInMonths = nullableIntAdapter.fromJson(reader)
          mask = mask and (1 shl 3).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // (1 shl 3).inv() is -9, so this holds only when the loan term key was present and every
    // constructor argument is known, so no reflection is needed.
    if (mask == (1 shl 3).inv()) {
      return APIInstallmentPaymentCalculatorParams(
          products = products ?: throw Util.missingProperty("products", "products", reader),
          subscriptions = subscriptions ?: throw Util.missingProperty("subscriptions", "subscriptions", reader),
          selectedInstallmentPaymentVariantId = selectedInstallmentPaymentVariantId ?: throw
              Util.missingProperty("selectedInstallmentPaymentVariantId", "selectedInstallmentPaymentVariantId",
              reader),
          selectedLoanTermInMonths = selectedLoanTermInMonths)
    } else {
      // The synthetic constructor takes the four properties, then an int mask and a
      // DefaultConstructorMarker; with the mask still -1 it substitutes the default for
      // selectedLoanTermInMonths.
      val localConstructorRef = this.constructorRef
          ?: APIInstallmentPaymentCalculatorParams::class.java.getDeclaredConstructor(
          Array<APIInstallmentPaymentCalculatorProduct>::class.java,
          Array<APIInstallmentPaymentCalculatorSubscription>::class.java, String::class.java,
          Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // The required fields are still checked on this path, so a missing products, subscriptions
      // or variant id throws before newInstance runs.
      return localConstructorRef.newInstance(products ?: throw Util.missingProperty("products", "products", reader),
          subscriptions ?: throw Util.missingProperty("subscriptions", "subscriptions", reader),
          selectedInstallmentPaymentVariantId ?: throw Util.missingProperty("selectedInstallmentPaymentVariantId",
          "selectedInstallmentPaymentVariantId", reader), selectedLoanTermInMonths, mask, null)
    }
  }

  public override fun toJson(writer: JsonWriter, value_: APIInstallmentPaymentCalculatorParams?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("products")
    productsAdapter.toJson(writer, value_.products)
    writer.name("subscriptions")
    subscriptionsAdapter.toJson(writer, value_.subscriptions)
    writer.name("selectedInstallmentPaymentVariantId")
    stringAdapter.toJson(writer, value_.selectedInstallmentPaymentVariantId)
    writer.name("selectedLoanTermInMonths")
    nullableIntAdapter.toJson(writer, value_.selectedLoanTermInMonths)
    writer.endObject()
  }
}
