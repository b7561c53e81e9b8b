/*
 * Reads and writes APIOrderRenewalValidatePaymentParams as a JSON object with three named members,
 * passing each member's value to an adapter obtained from the Moshi instance at construction.
 * fromJson accepts the members in any order, ignores unknown names, and records in a bit mask
 * which optional members appeared. That mask decides whether the plain constructor runs or a
 * cached reflective constructor fills in defaults for the optional members that were absent.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.Volatile

class APIOrderRenewalValidatePaymentParamsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIOrderRenewalValidatePaymentParams>() {

  /**
   * The index order here must match the when branches in fromJson, where 0, 1 and 2 select the
   * three properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("chosenPaymentMethod", "supplementPaymentMethod",
      "unsupportedPaymentMethodIds")

  /**
   * Non-null adapter, so a JSON null for chosenPaymentMethod is rejected in fromJson rather than
   * stored.
   */
  private val aPIChosenPaymentMethodAdapter: JsonAdapter<APIChosenPaymentMethod> =
      moshi.adapter(APIChosenPaymentMethod::class.java, emptySet(), "chosenPaymentMethod")

  /**
   * Same element type as the adapter above, but typed nullable so a JSON null is accepted for the
   * supplement.
   */
  private val nullableAPIChosenPaymentMethodAdapter: JsonAdapter<APIChosenPaymentMethod?> =
      moshi.adapter(APIChosenPaymentMethod::class.java, emptySet(), "supplementPaymentMethod")

  private val nullableArrayOfAPIExcludablePaymentMethodIdAdapter:
      JsonAdapter<Array<APIExcludablePaymentMethodId>?> = moshi.adapter(
      Types.arrayOf(APIExcludablePaymentMethodId::class.java), emptySet(),
      "unsupportedPaymentMethodIds")

  @Volatile
  private var constructorRef: Constructor<APIOrderRenewalValidatePaymentParams>? = null

  /**
   * Capacity 58 is the exact length of the result: 21 for the prefix, 36 for the class name and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(58) {
    append("GeneratedJsonAdapter(").append("APIOrderRenewalValidatePaymentParams").append(')')
  }

  override fun fromJson(reader: JsonReader): APIOrderRenewalValidatePaymentParams {
    reader.beginObject()
    // All bits start set, meaning every defaulted parameter takes its default; bit 1 is cleared
    // once supplementPaymentMethod is read and bit 2 once unsupportedPaymentMethodIds is read.
    var mask0 = -1
    var chosenPaymentMethod: APIChosenPaymentMethod? = null
    var supplementPaymentMethod: APIChosenPaymentMethod? = null
    var unsupportedPaymentMethodIds: Array<APIExcludablePaymentMethodId>? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Names not in options are skipped together with their value, so extra members do not
          // fail parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit null is an error here, while an absent key is reported later as a missing
          // property.
          chosenPaymentMethod = aPIChosenPaymentMethodAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("chosenPaymentMethod", "chosenPaymentMethod", reader)
        }
        1 -> {
          supplementPaymentMethod = nullableAPIChosenPaymentMethodAdapter.fromJson(reader)
          // The bit is cleared even when the value read is null, so an explicit null is kept
          // rather than replaced by the default.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          unsupportedPaymentMethodIds =
              nullableArrayOfAPIExcludablePaymentMethodIdAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffff9 is -1 with bits 1 and 2 cleared, meaning both optional keys were present; input
    // with only chosenPaymentMethod leaves mask0 at -1 and takes the else branch.
    if (mask0 == 0xfffffff9.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return APIOrderRenewalValidatePaymentParams(
          chosenPaymentMethod = chosenPaymentMethod ?:
              throw Util.missingProperty("chosenPaymentMethod", "chosenPaymentMethod", reader),
          supplementPaymentMethod = supplementPaymentMethod,
          unsupportedPaymentMethodIds = unsupportedPaymentMethodIds
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (cached)
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<APIOrderRenewalValidatePaymentParams> =
          this.constructorRef ?: 
              APIOrderRenewalValidatePaymentParams::class.java.getDeclaredConstructor(
          APIChosenPaymentMethod::class.java, APIChosenPaymentMethod::class.java,
          Array<APIExcludablePaymentMethodId>::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      // The mask and a null marker follow the three values; each set bit tells the constructor to
      // use that parameter's declared default, here null for both optional fields.
      val localConstructorInstance = localConstructor.newInstance(
          chosenPaymentMethod ?:
            throw Util.missingProperty("chosenPaymentMethod", "chosenPaymentMethod", reader),
          supplementPaymentMethod,
          unsupportedPaymentMethodIds,
          mask0,
          null
      )
      return localConstructorInstance
    }
  }

  override fun toJson(writer: JsonWriter, `value_`: APIOrderRenewalValidatePaymentParams?) {
    // Only a present object is written; callers holding nullable values must wrap this adapter
    // with nullSafe.
    if (`value_` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All three names are always emitted; for null optional values the nullable adapters write a
    // JSON null, which the writer may drop depending on its serializeNulls setting.
    writer.beginObject()
    writer.name("chosenPaymentMethod")
    aPIChosenPaymentMethodAdapter.toJson(writer, `value_`.chosenPaymentMethod)
    writer.name("supplementPaymentMethod")
    nullableAPIChosenPaymentMethodAdapter.toJson(writer, `value_`.supplementPaymentMethod)
    writer.name("unsupportedPaymentMethodIds")
    nullableArrayOfAPIExcludablePaymentMethodIdAdapter.toJson(writer,
        `value_`.unsupportedPaymentMethodIds)
    writer.endObject()
  }
}
