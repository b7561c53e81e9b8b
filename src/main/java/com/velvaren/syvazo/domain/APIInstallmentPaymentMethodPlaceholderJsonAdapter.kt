/*
 * Converts APIInstallmentPaymentMethodPlaceholder to and from a JSON object with four keys, each
 * handed to a sub-adapter from Moshi. fromJson collects values in any key order and tracks the two
 * optional fields, subtitle and tooltip, in a bit mask. After the object closes, the mask decides
 * between the direct constructor and a cached reflective defaults constructor. toJson writes all
 * four keys in a fixed order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class APIInstallmentPaymentMethodPlaceholderJsonAdapter(moshi: Moshi) :
    JsonAdapter<APIInstallmentPaymentMethodPlaceholder>() {
  /**
   * Indexes 0 to 3 here select the matching branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "logoUrl", "subtitle",
      "tooltip")

  /**
   * Shared by name and logoUrl, since both are non-null strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

  private val nullableAPIMarkupStringAdapter: JsonAdapter<APIMarkupString?> =
      moshi.adapter(APIMarkupString::class.java, emptySet(), "subtitle")

  private val nullableAPITooltipDetailsAdapter: JsonAdapter<APITooltipDetails?> =
      moshi.adapter(APITooltipDetails::class.java, emptySet(), "tooltip")

  @Volatile
  private var constructorRef: Constructor<APIInstallmentPaymentMethodPlaceholder>? = null

  public override fun fromJson(reader: JsonReader): APIInstallmentPaymentMethodPlaceholder {
    var name: String? = null
    var logoUrl: String? = null
    var subtitle: APIMarkupString? = null
    var tooltip: APITooltipDetails? = null
    // Bit 2 (0x4) tracks subtitle and bit 3 (0x8) tracks tooltip; a still-set bit asks the
    // defaults constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for name is rejected at once, unlike a missing key, which is reported
          // after endObject.
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        }
        1 -> {
          logoUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("logoUrl", "logoUrl", reader)
        }
        2 -> {
          subtitle = nullableAPIMarkupStringAdapter.fromJson(reader)
          // Cleared even when the value is null, so an explicit null is kept as given.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          tooltip = nullableAPITooltipDetailsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffff3 means both bits 2 and 3 were cleared. For example, with only subtitle present,
    // the mask is 0xfffffffb, so the reflective path gives tooltip its default.
    if (mask0 == 0xfffffff3.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return APIInstallmentPaymentMethodPlaceholder(
          name = name ?: throw Util.missingProperty("name", "name", reader),
          logoUrl = logoUrl ?: throw Util.missingProperty("logoUrl", "logoUrl", reader),
          subtitle = subtitle,
          tooltip = tooltip)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<APIInstallmentPaymentMethodPlaceholder> =
          this.constructorRef ?:
          APIInstallmentPaymentMethodPlaceholder::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, APIMarkupString::class.java, APITooltipDetails::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Required fields are checked before the call, so a missing name throws before any
      // reflection happens.
      return localConstructor.newInstance(
          name ?: throw Util.missingProperty("name", "name", reader),
          logoUrl ?: throw Util.missingProperty("logoUrl", "logoUrl", reader),
          subtitle,
          tooltip,
          mask0,
          null)
    }
  }

  public override fun toJson(writer: JsonWriter, value: APIInstallmentPaymentMethodPlaceholder?) {
    // A null value throws; nullSafe() wraps this adapter to write null instead.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("logoUrl")
    stringAdapter.toJson(writer, value.logoUrl)
    writer.name("subtitle")
    nullableAPIMarkupStringAdapter.toJson(writer, value.subtitle)
    writer.name("tooltip")
    nullableAPITooltipDetailsAdapter.toJson(writer, value.tooltip)
    writer.endObject()
  }

  /**
   * 60 is the exact length: 21 for the prefix, 38 for the type name and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("APIInstallmentPaymentMethodPlaceholder").append(')')
        }
}
