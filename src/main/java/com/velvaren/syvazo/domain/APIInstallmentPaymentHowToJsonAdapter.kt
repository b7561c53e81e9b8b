/*
 * Converts APIInstallmentPaymentHowTo to and from a JSON object with the keys header, items,
 * cooperation and learnMore, using Moshi. fromJson accepts the keys in any order and requires
 * header. It records in a bitmask which of the other three keys appeared. If all three appeared it
 * calls the primary constructor; otherwise it calls Kotlin's default-argument constructor, which
 * it looks up by reflection once and caches. toJson writes all four keys in a fixed order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class APIInstallmentPaymentHowToJsonAdapter(
  moshi: Moshi
) : JsonAdapter<APIInstallmentPaymentHowTo>() {
  /**
   * The position of each name here is the index that selectName returns, and the when branches in
   * fromJson depend on that order; a name not listed yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("header", "items", "cooperation",
      "learnMore")

  private val markupStringAdapter: JsonAdapter<APIMarkupString> =
      moshi.adapter(APIMarkupString::class.java, emptySet(), "header")

  private val itemsAdapter: JsonAdapter<Array<APIInstallmentPaymentHowToItem>> =
      moshi.adapter(Types.arrayOf(APIInstallmentPaymentHowToItem::class.java), emptySet(), "items")

  /**
   * One adapter serves both cooperation and learnMore, and a JSON null read through it is kept
   * rather than rejected.
   */
  private val nullableMarkupStringAdapter: JsonAdapter<APIMarkupString?> =
      moshi.adapter(APIMarkupString::class.java, emptySet(), "cooperation")

  /**
   * Caches the reflective constructor. Volatile makes one thread's lookup visible to the others;
   * if two threads race, both just repeat the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<APIInstallmentPaymentHowTo>? = null

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("APIInstallmentPaymentHowTo").append(')') }

  override fun fromJson(reader: JsonReader): APIInstallmentPaymentHowTo {
    var header_: APIMarkupString? = null
    var items: Array<APIInstallmentPaymentHowToItem>? = null
    var cooperation: APIMarkupString? = null
    var learnMore: APIMarkupString? = null
    // A cleared bit marks an optional property that was read; the others take their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null header throws here; a header that is absent is caught after the loop by
        // missingProperty.
        0 -> header_ = markupStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("header_",
            "header", reader)
        1 -> {
          items = itemsAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          cooperation = nullableMarkupStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          learnMore = nullableMarkupStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Bits 1 to 3 start set, and each optional key clears its own bit. When all three keys are
    // read, -1 becomes -15 and the plain constructor runs. If learnMore is absent, bit 3 stays
    // set, giving -7, and control falls through to the reflective path.
    if (mask0 == -15) {
      return APIInstallmentPaymentHowTo(
          header_ ?: throw Util.missingProperty("header_", "header", reader),
          items,
          cooperation,
          learnMore
      )
    }
    // The trailing Int and marker parameters match Kotlin's synthetic default-argument
    // constructor. The set bits in mask0 tell it which arguments to replace with their defaults.
    val localConstructor: Constructor<APIInstallmentPaymentHowTo> = this.constructorRef
        ?: APIInstallmentPaymentHowTo::class.java.getDeclaredConstructor(APIMarkupString::class.java,
            Array<APIInstallmentPaymentHowToItem>::class.java, APIMarkupString::class.java,
            APIMarkupString::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The final null fills the marker parameter.
    return localConstructor.newInstance(
        header_ ?: throw Util.missingProperty("header_", "header", reader),
        items,
        cooperation,
        learnMore,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: APIInstallmentPaymentHowTo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("header")
    markupStringAdapter.toJson(writer, value_.header)
    writer.name("items")
    itemsAdapter.toJson(writer, value_.items)
    writer.name("cooperation")
    nullableMarkupStringAdapter.toJson(writer, value_.cooperation)
    writer.name("learnMore")
    nullableMarkupStringAdapter.toJson(writer, value_.learnMore)
    writer.endObject()
  }
}
