/*
 * Converts APIMonetizationBanner to and from JSON, where "title" and "imageUrl" are required and
 * "destinationUrl" may be null or absent. While reading, a bit mask records whether
 * "destinationUrl" appeared. If it did, the class constructor is called directly. Otherwise the
 * Kotlin defaults constructor is invoked by reflection so the declared default applies. toJson
 * writes all three keys, including a null destination URL.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class APIMonetizationBannerJsonAdapter(
  moshi: Moshi
) : JsonAdapter<APIMonetizationBanner>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "imageUrl",
      "destinationUrl")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "destinationUrl")

  @Volatile
  private var constructorRef: Constructor<APIMonetizationBanner>? = null

  public override fun fromJson(reader: JsonReader): APIMonetizationBanner {
    var title: String? = null
    var imageUrl: String? = null
    var destinationUrl: String? = null
    // Every bit starts set, meaning "use the default"; only bit 2 (value 4) is used, for
    // destinationUrl, the third parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
            "imageUrl", reader)
        2 -> {
          destinationUrl = nullableStringAdapter.fromJson(reader)
          // Clearing bit 2 marks destinationUrl as supplied, even when its JSON value is null, so
          // an explicit null overrides the default.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with "destinationUrl" present, mask0 is -1 and 0xfffffffb, which equals 0xfffffffb,
    // so the direct branch runs; without it, mask0 stays -1 and the reflective branch runs.
    return if (mask0 == 0xfffffffb.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      APIMonetizationBanner(
          title = title ?: throw Util.missingProperty("title", "title", reader),
          imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
          destinationUrl = destinationUrl
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          APIMonetizationBanner::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the defaults constructor's signature: the three properties, then the mask
      // whose set bits select defaults, then null for the marker parameter.
      localConstructor.newInstance(
          title ?: throw Util.missingProperty("title", "title", reader),
          imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
          destinationUrl,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: APIMonetizationBanner?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("imageUrl")
    stringAdapter.toJson(writer, value_.imageUrl)
    writer.name("destinationUrl")
    nullableStringAdapter.toJson(writer, value_.destinationUrl)
    writer.endObject()
  }

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("APIMonetizationBanner").append(')')
  }
}
