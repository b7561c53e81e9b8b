/*
 * Converts APIAdsBoxSlider to and from a JSON object with Moshi. fromJson reads each known key
 * into a local and hands the products array, adConfig and adsTooltip to adapters obtained from the
 * same Moshi instance. It tracks in a bit mask whether destinationUrl was seen. After the object
 * closes, it checks that all six required fields arrived and picks the primary constructor or the
 * reflective default-argument constructor. toJson writes the seven fields back in a fixed order,
 * delegating nested values the same way.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIAdsBoxSliderJsonAdapter(
  moshi: Moshi
) : JsonAdapter<APIAdsBoxSlider>() {
  /**
   * Position in this list is the index selectName returns, so the when branches in fromJson must
   * keep 0 for title through 6 for destinationUrl.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "imageUrl",
      "products", "adInfo", "adConfig", "adsTooltip", "destinationUrl")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * Types.arrayOf builds the array type, so parsing and writing each APIAdsProduct follows
   * whatever adapter Moshi supplies for that class.
   */
  private val arrayOfAPIAdsProductAdapter: JsonAdapter<Array<APIAdsProduct>> =
      moshi.adapter(Types.arrayOf(APIAdsProduct::class.java), emptySet(), "products")

  private val aPIAdsConfigurationAdapter: JsonAdapter<APIAdsConfiguration> = moshi.adapter(
      APIAdsConfiguration::class.java, emptySet(), "adConfig")

  private val aPITooltipAdapter: JsonAdapter<APITooltip> = moshi.adapter(APITooltip::class.java,
      emptySet(), "adsTooltip")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "destinationUrl")

  /**
   * Caches the reflective default-argument constructor once it has been looked up; a concurrent
   * first use may look it up twice and store an equivalent value.
   */
  @Volatile
  private var constructorRef: Constructor<APIAdsBoxSlider>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("APIAdsBoxSlider").append(')')
    }

  override fun fromJson(reader: JsonReader): APIAdsBoxSlider {
    // Starts with all bits set; bit 6 (0x40) stands for destinationUrl, the seventh constructor
    // parameter, and is cleared only when that key is read.
    var mask0 = -1
    var title: String? = null
    var imageUrl: String? = null
    var products: Array<APIAdsProduct>? = null
    var adInfo: String? = null
    var adConfig: APIAdsConfiguration? = null
    var adsTooltip: APITooltip? = null
    var destinationUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Duplicate keys are read again, and the last value wins; errors from nested adapters
      // propagate out unchanged.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
        }
        1 -> {
          imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
              "imageUrl", reader)
        }
        2 -> {
          products = arrayOfAPIAdsProductAdapter.fromJson(reader) ?: throw Util.unexpectedNull("products",
              "products", reader)
        }
        3 -> {
          adInfo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("adInfo", "adInfo",
              reader)
        }
        4 -> {
          // A JSON null for a nested object fails here immediately, whereas an absent key is
          // caught only after endObject.
          adConfig = aPIAdsConfigurationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("adConfig",
              "adConfig", reader)
        }
        5 -> {
          adsTooltip = aPITooltipAdapter.fromJson(reader) ?: throw Util.unexpectedNull("adsTooltip",
              "adsTooltip", reader)
        }
        6 -> {
          destinationUrl = nullableStringAdapter.fromJson(reader)
          // Cleared even for an explicit JSON null, so that null is passed through instead of the
          // declared default.
          mask0 = mask0 and 0xffffffbf.toInt()
        }
      }
    }
    reader.endObject()
    // For example, if destinationUrl is read, mask0 becomes -1 with 0x40 removed, equals
    // 0xffffffbf and uses the primary constructor; if it is absent, mask0 stays -1 and the
    // reflective path runs.
    if (mask0 == 0xffffffbf.toInt()) {
      return APIAdsBoxSlider(
          title = title ?: throw Util.missingProperty("title", "title", reader),
          imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
          products = products ?: throw Util.missingProperty("products", "products", reader),
          adInfo = adInfo ?: throw Util.missingProperty("adInfo", "adInfo", reader),
          adConfig = adConfig ?: throw Util.missingProperty("adConfig", "adConfig", reader),
          adsTooltip = adsTooltip ?: throw Util.missingProperty("adsTooltip", "adsTooltip",
              reader),
          destinationUrl = destinationUrl
      )
    } else {
      // The parameter list mirrors the primary constructor, followed by the Int mask and the
      // marker type that Kotlin's synthetic default-argument constructor takes.
      @Suppress("LocalVariableName")
      val localConstructorRef = constructorRef
          ?: APIAdsBoxSlider::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              Array<APIAdsProduct>::class.java, String::class.java, APIAdsConfiguration::class.java,
              APITooltip::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // Bit 6 still set in mask0 makes this constructor substitute destinationUrl's default for
      // the null passed here; the trailing null fills the marker slot.
      return localConstructorRef.newInstance(
          title ?: throw Util.missingProperty("title", "title", reader),
          imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
          products ?: throw Util.missingProperty("products", "products", reader),
          adInfo ?: throw Util.missingProperty("adInfo", "adInfo", reader),
          adConfig ?: throw Util.missingProperty("adConfig", "adConfig", reader),
          adsTooltip ?: throw Util.missingProperty("adsTooltip", "adsTooltip", reader),
          destinationUrl,
          mask0,
          /*DefaultConstructorMarker*/null
      )
    }
  }

  /**
   * Rejects a null value outright, so callers needing nullable output must wrap this adapter with
   * nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: APIAdsBoxSlider?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("imageUrl")
    stringAdapter.toJson(writer, value_.imageUrl)
    writer.name("products")
    arrayOfAPIAdsProductAdapter.toJson(writer, value_.products)
    writer.name("adInfo")
    stringAdapter.toJson(writer, value_.adInfo)
    writer.name("adConfig")
    aPIAdsConfigurationAdapter.toJson(writer, value_.adConfig)
    writer.name("adsTooltip")
    aPITooltipAdapter.toJson(writer, value_.adsTooltip)
    writer.name("destinationUrl")
    // A null destinationUrl is handed to the nullable adapter, and the writer's serializeNulls
    // setting decides whether it is emitted.
    nullableStringAdapter.toJson(writer, value_.destinationUrl)
    writer.endObject()
  }
}
