/*
 * Converts APIInstallmentPaymentMethods to and from a JSON object with the keys placeholder and
 * paymentMethods, using the placeholder's own adapter and an array adapter for the ids. Because
 * neither property has a default, fromJson keeps no mask or cached constructor and builds the
 * result directly once the object closes.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class APIInstallmentPaymentMethodsJsonAdapter(moshi: Moshi) :
    JsonAdapter<APIInstallmentPaymentMethods>() {
  /**
   * Index 0 routes to placeholder and index 1 to paymentMethods in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("placeholder", "paymentMethods")

  private val placeholderAdapter: JsonAdapter<APIInstallmentPaymentMethodPlaceholder> =
      moshi.adapter(APIInstallmentPaymentMethodPlaceholder::class.java, emptySet(), "placeholder")

  private val paymentMethodsAdapter: JsonAdapter<Array<APIPaymentMethodId>> =
      moshi.adapter(Types.arrayOf(APIPaymentMethodId::class.java), emptySet(), "paymentMethods")

  public override fun fromJson(reader: JsonReader): APIInstallmentPaymentMethods {
    var placeholder: APIInstallmentPaymentMethodPlaceholder? = null
    var paymentMethods: Array<APIPaymentMethodId>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown names give -1 and are skipped together with their values; a repeated key
      // overwrites the earlier value.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit null fails here through unexpectedNull; only an absent key reaches the
          // missingProperty checks below.
          placeholder = placeholderAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("placeholder", "placeholder", reader)
        }
        1 -> {
          paymentMethods = paymentMethodsAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("paymentMethods", "paymentMethods", reader)
        }
      }
    }
    reader.endObject()
    // Both properties must have appeared by now, so an object with only one of them throws instead
    // of returning a partial result.
    return APIInstallmentPaymentMethods(
        placeholder = placeholder ?: throw Util.missingProperty("placeholder", "placeholder", reader),
        paymentMethods = paymentMethods ?: throw Util.missingProperty("paymentMethods", "paymentMethods",
            reader))
  }

  public override fun toJson(writer: JsonWriter, value: APIInstallmentPaymentMethods?) {
    // Rejects null rather than writing it; nullSafe() wraps this adapter to allow null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("placeholder")
    placeholderAdapter.toJson(writer, value.placeholder)
    writer.name("paymentMethods")
    paymentMethodsAdapter.toJson(writer, value.paymentMethods)
    writer.endObject()
  }

  /**
   * 50 is the exact length: 21 for the prefix, 28 for the type name and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("APIInstallmentPaymentMethods").append(')') }
}
