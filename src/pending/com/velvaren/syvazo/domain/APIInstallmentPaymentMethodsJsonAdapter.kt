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
   * Index order: placeholder 0, paymentMethods 1. It must match the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("placeholder", "paymentMethods")

  private val placeholderAdapter: JsonAdapter<APIInstallmentPaymentMethodPlaceholder> =
      moshi.adapter(APIInstallmentPaymentMethodPlaceholder::class.java, emptySet(), "placeholder")

  private val paymentMethodsAdapter: JsonAdapter<Array<APIPaymentMethodId>> =
      moshi.adapter(Types.b(APIPaymentMethodId::class.java), emptySet(), "paymentMethods")

  /**
   * No parameter has a default, so there is no mask and the primary constructor is always used.
   */
  public override fun fromJson(reader: JsonReader): APIInstallmentPaymentMethods {
    var placeholder: APIInstallmentPaymentMethodPlaceholder? = null
    var paymentMethods: Array<APIPaymentMethodId>? = null
    reader.b()
    while (reader.hasNext()) {
      when (reader.u(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.C()
          reader.skipValue()
        }
        0 -> {
          // An explicit null throws here. An absent key throws only when the result is built after
          // the object ends.
          placeholder = placeholderAdapter.fromJson(reader) ?:
            throw Util.y("placeholder", "placeholder", reader)
        }
        1 -> {
          paymentMethods = paymentMethodsAdapter.fromJson(reader) ?:
            throw Util.y("paymentMethods", "paymentMethods", reader)
        }
      }
    }
    reader.f()
    return APIInstallmentPaymentMethods(
        placeholder = placeholder ?: throw Util.p("placeholder", "placeholder", reader),
        paymentMethods = paymentMethods ?: throw Util.p("paymentMethods", "paymentMethods",
            reader))
  }

  /**
   * A null value throws. Nullable use needs the wrapper named in the message.
   */
  public override fun toJson(writer: JsonWriter, value: APIInstallmentPaymentMethods?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.l("placeholder")
    placeholderAdapter.toJson(writer, value.placeholder)
    writer.l("paymentMethods")
    paymentMethodsAdapter.toJson(writer, value.paymentMethods)
    writer.g()
  }

  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("APIInstallmentPaymentMethods").append(')') }
}
