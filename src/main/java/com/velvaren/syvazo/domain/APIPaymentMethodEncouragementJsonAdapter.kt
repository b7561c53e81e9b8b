/*
 * Converts APIPaymentMethodEncouragement to and from JSON, with paymentMethodId, description,
 * actionText and logoUrl required and titleRibbon optional. fromJson records in an int bitmask
 * whether titleRibbon was present. When it was present, the ordinary constructor is called.
 * Otherwise the Kotlin synthetic default-arguments constructor is found by reflection, cached in
 * constructorRef and invoked with the mask, so the declared default fills titleRibbon. actionText
 * and logoUrl share one String adapter, and toJson writes all five keys in declaration order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class APIPaymentMethodEncouragementJsonAdapter(moshi: Moshi) :
    JsonAdapter<APIPaymentMethodEncouragement>() {
  /**
   * selectName returns indices 0 to 4 in this order, and index 4 matches bit 0x10 in the mask.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("paymentMethodId", "description",
      "actionText", "logoUrl", "titleRibbon")

  private val aPIPaymentMethodIdAdapter: JsonAdapter<APIPaymentMethodId> =
      moshi.adapter(APIPaymentMethodId::class.java, emptySet(), "paymentMethodId")

  private val aPIMarkupStringAdapter: JsonAdapter<APIMarkupString> =
      moshi.adapter(APIMarkupString::class.java, emptySet(), "description")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "actionText")

  /**
   * Typed nullable so that a JSON null for titleRibbon is accepted rather than rejected.
   */
  private val nullableAPIRibbonAdapter: JsonAdapter<APIRibbon?> =
      moshi.adapter(APIRibbon::class.java, emptySet(), "titleRibbon")

  /**
   * Caches the reflective default-arguments constructor after its first lookup. Volatile makes a
   * stored value visible across threads; at worst, two threads each look it up and store the
   * result.
   */
  @Volatile
  private var constructorRef: Constructor<APIPaymentMethodEncouragement>? = null

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): APIPaymentMethodEncouragement {
    reader.beginObject()

    var paymentMethodId: APIPaymentMethodId? = null
    var description: APIMarkupString? = null
    var actionText: String? = null
    var logoUrl: String? = null
    var titleRibbon: APIRibbon? = null
    // All bits start set, meaning every defaultable parameter still needs its default. Only bit 4
    // (0x10, titleRibbon) is ever cleared.
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> paymentMethodId = aPIPaymentMethodIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentMethodId"
            , "paymentMethodId", reader)
        1 -> description = aPIMarkupStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
            "description", reader)
        2 -> actionText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actionText", "actionText", reader)
        3 -> logoUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("logoUrl", "logoUrl", reader)
        4 -> {
          // An explicit JSON null is stored as read and still clears the bit, so it counts as
          // present.
          titleRibbon = nullableAPIRibbonAdapter.fromJson(reader)
          mask = mask and 0x10.inv().toInt()
        }
      }
    }
    reader.endObject()

    // A cleared bit marks a property read from JSON; with none left to default, use the plain constructor
    if (mask == 0x0000000000000010.inv().toInt()) {
      return APIPaymentMethodEncouragement(
          paymentMethodId = paymentMethodId ?: throw Util.missingProperty("paymentMethodId", "paymentMethodId", reader),
          description = description ?: throw Util.missingProperty("description", "description", reader),
          actionText = actionText ?: throw Util.missingProperty("actionText", "actionText", reader),
          logoUrl = logoUrl ?: throw Util.missingProperty("logoUrl", "logoUrl", reader),
          titleRibbon = titleRibbon
      )
    } else {
      // Example: JSON without titleRibbon leaves mask at -1, which differs from ~0x10 (-17). This
      // branch then runs, and the set bit makes the synthetic constructor apply the titleRibbon
      // default.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<APIPaymentMethodEncouragement> =
          this.constructorRef ?: APIPaymentMethodEncouragement::class.java.getDeclaredConstructor(
          APIPaymentMethodId::class.java, APIMarkupString::class.java, String::class.java,
              String::class.java, APIRibbon::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The arguments are the five properties in declaration order, then the mask, then null for
      // the DEFAULT_CONSTRUCTOR_MARKER parameter. Required properties are still checked for
      // absence first.
      return localConstructor.newInstance(
          paymentMethodId ?: throw Util.missingProperty("paymentMethodId", "paymentMethodId", reader),
          description ?: throw Util.missingProperty("description", "description", reader),
          actionText ?: throw Util.missingProperty("actionText", "actionText", reader),
          logoUrl ?: throw Util.missingProperty("logoUrl", "logoUrl", reader),
        titleRibbon,
          mask,
          null
      )
    }
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: APIPaymentMethodEncouragement?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("paymentMethodId")
    aPIPaymentMethodIdAdapter.toJson(writer, value_.paymentMethodId)
    writer.name("description")
    aPIMarkupStringAdapter.toJson(writer, value_.description)
    writer.name("actionText")
    stringAdapter.toJson(writer, value_.actionText)
    writer.name("logoUrl")
    stringAdapter.toJson(writer, value_.logoUrl)
    writer.name("titleRibbon")
    nullableAPIRibbonAdapter.toJson(writer, value_.titleRibbon)
    writer.endObject()
  }

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("APIPaymentMethodEncouragement").append(')')
    }
}
