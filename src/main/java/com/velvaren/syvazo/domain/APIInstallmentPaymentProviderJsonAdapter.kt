/*
 * Reads and writes APIInstallmentPaymentProvider as a JSON object with keys text and imageUrl,
 * delegating each value to adapters from the given Moshi instance. fromJson collects the fields
 * while a bitmask records whether imageUrl appeared. It then builds the object through the plain
 * constructor or through a cached, reflectively found defaults constructor. toJson writes both
 * keys in a fixed order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * ```
 * data class APIInstallmentPaymentProvider (
 *   @Json(name = "text")
 *   val text: APIMarkupString,
 *   @Json(name = "imageUrl")
 *   val imageUrl: APIImageUrl?,
 * )
 * ```
 */
class APIInstallmentPaymentProviderJsonAdapter(
  moshi: Moshi
) : JsonAdapter<APIInstallmentPaymentProvider>() {
  /**
   * selectName returns a matched name's index in this list, so the when branches 0 and 1 depend on
   * this order; unknown names give -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("text", "imageUrl")

  private val markupStringAdapter: JsonAdapter<APIMarkupString> =
      moshi.adapter(APIMarkupString::class.java, emptySet(), "text")

  private val imageUrlAdapter: JsonAdapter<APIImageUrl?> = moshi.adapter(APIImageUrl::class.java,
      emptySet(), "imageUrl")

  @Volatile
  private var constructorRef: Constructor<APIInstallmentPaymentProvider>? = null

  override fun fromJson(reader: JsonReader): APIInstallmentPaymentProvider {
    reader.beginObject()
    var text: APIMarkupString? = null
    var imageUrl: APIImageUrl? = null
    // All bits start set, meaning every parameter uses its default; bit 0x2 stands for imageUrl,
    // the second parameter, and is cleared once that key is read, even with a null value.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          text = markupStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
              reader)
        }
        1 -> {
          imageUrl = imageUrlAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"text": …, "imageUrl": null} clears the bit, so mask0 equals ~0x2 and the plain
    // constructor gets null; with no imageUrl key, mask0 stays -1 and the else branch lets Kotlin
    // apply the default.
    if (mask0 == 0x2.inv()) {
      return APIInstallmentPaymentProvider(
          text = text ?: throw Util.missingProperty("text", "text", reader),
          imageUrl = imageUrl
      )
    }
    else {
      // Concurrent first calls may each look the constructor up; any result works, and the
      // volatile field lets later calls reuse it.
      val localConstructor = constructorRef ?: APIInstallmentPaymentProvider::class.java.getDeclaredConstructor(
          APIMarkupString::class.java,
          APIImageUrl::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      return localConstructor.newInstance(
          text ?: throw Util.missingProperty("text", "text", reader),
          imageUrl,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: APIInstallmentPaymentProvider?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    markupStringAdapter.toJson(writer, value.text)
    writer.name("imageUrl")
    imageUrlAdapter.toJson(writer, value.imageUrl)
    writer.endObject()
  }

  /**
   * 21 + 29 + 1 characters give exactly the 51 reserved.
   */
  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("APIInstallmentPaymentProvider").append(')') }
}
