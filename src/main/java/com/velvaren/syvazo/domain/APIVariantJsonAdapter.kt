/*
 * Reads and writes APIVariant as a JSON object with the keys value, productId and variantCoverUrl,
 * and uses Moshi's String adapter for each of them. fromJson accepts the keys in any order and
 * fails when value or productId is missing or null. It also records in mask0 whether
 * variantCoverUrl appeared. It then builds the object either directly or through a cached
 * reflective constructor that fills in the absent default. toJson writes all three keys in a fixed
 * order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIVariantJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<APIVariant>() {
  /**
   * The capacity of 32 is exactly the length of GeneratedJsonAdapter(APIVariant).
   */
  public override fun toString(): String = buildString(32) {
          append("GeneratedJsonAdapter(").append("APIVariant").append(')')
      }

  /**
   * selectName returns a key's index in this list, so this order must match cases 0, 1 and 2 in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("value", "productId",
      "variantCoverUrl")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "value")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "variantCoverUrl")

  /**
   * This is filled the first time the reflective path runs and is reused after that; the parameter
   * types in the lookup must match the constructor exactly, or getDeclaredConstructor throws
   * NoSuchMethodException.
   */
  @Volatile
  private var constructorRef: Constructor<APIVariant>? = null

  public override fun fromJson(reader: JsonReader): APIVariant {
    var value__: String? = null
    var productId: String? = null
    var variantCoverUrl: String? = null
    // All bits start set; clearing bit 2 records that variantCoverUrl was present, even when its
    // value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> value__ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
            reader)
        1 -> productId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId",
            "productId", reader)
        2 -> {
          variantCoverUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // For {"value":"a","productId":"p"}, mask0 stays -1, so the reflective path runs and bit 2
    // tells the constructor to use the declared default for variantCoverUrl.
    if (mask0 == 0xfffffffb.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return APIVariant(
          value = value__ ?: throw Util.missingProperty("value__", "value", reader),
          productId = productId ?: throw Util.missingProperty("productId", "productId", reader),
          variantCoverUrl = variantCoverUrl
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("DEPRECATION")
      val localConstructor: Constructor<APIVariant> = this.constructorRef ?:
          APIVariant::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          value__ ?: throw Util.missingProperty("value__", "value", reader),
          productId ?: throw Util.missingProperty("productId", "productId", reader),
          variantCoverUrl,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: APIVariant?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.name("productId")
    stringAdapter.toJson(writer, value_.productId)
    writer.name("variantCoverUrl")
    nullableStringAdapter.toJson(writer, value_.variantCoverUrl)
    writer.endObject()
  }
}
