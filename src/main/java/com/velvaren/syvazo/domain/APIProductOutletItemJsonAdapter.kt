/*
 * Converts APIProductOutletItem to and from a JSON object with six keys. Of these, title, subtitle
 * and redirectionType are required, and ribbon, bottomSheetDetail and productRedirectInfo are
 * nullable. fromJson collects the values into locals and uses mask0 to record which of the three
 * optional keys appeared. If all three appeared, it calls the constructor directly; otherwise it
 * uses the default-argument constructor, found by reflection and cached in constructorRef. toJson
 * writes all six keys in a fixed order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIProductOutletItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<APIProductOutletItem>() {
  /**
   * Each name's position is its branch number in fromJson. Positions 3, 4 and 5 also match bits 3,
   * 4 and 5 of mask0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle",
      "redirectionType", "ribbon", "bottomSheetDetail", "productRedirectInfo")

  /**
   * This one String adapter serves both title and subtitle.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val redirectionTypeAdapter: JsonAdapter<APIProductOutletItem.RedirectionType> =
      moshi.adapter(APIProductOutletItem.RedirectionType::class.java, emptySet(),
      "redirectionType")

  private val nullableAPIRibbonAdapter: JsonAdapter<APIRibbon?> = moshi.adapter(APIRibbon::class.java,
      emptySet(), "ribbon")

  private val nullableAPIBottomSheetAdapter: JsonAdapter<APIBottomSheet?> =
      moshi.adapter(APIBottomSheet::class.java, emptySet(), "bottomSheetDetail")

  private val nullableAPIProductRedirectInfoAdapter: JsonAdapter<APIProductRedirectInfo?> =
      moshi.adapter<APIProductRedirectInfo?>(APIProductRedirectInfo::class.java, emptySet(), "productRedirectInfo")

  /**
   * The constructor is looked up on first use of the reflective path. Two threads may both look it
   * up; whichever stores last is kept, and both find the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<APIProductOutletItem>? = null

  override fun fromJson(reader: JsonReader): APIProductOutletItem {
    var title: String? = null
    var subtitle: String? = null
    var redirectionType: APIProductOutletItem.RedirectionType? = null
    var ribbon: APIRibbon? = null
    var bottomSheetDetail: APIBottomSheet? = null
    var productRedirectInfo: APIProductRedirectInfo? = null

    // mask0 starts with every bit set, which means every parameter takes its default. Reading an
    // optional key clears that key's bit even when the JSON value is null, so an explicit null
    // overrides the class default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
        }

        1 -> {
          subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle",
              "subtitle", reader)
        }

        2 -> {
          redirectionType = redirectionTypeAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("redirectionType", "redirectionType", reader)
        }

        3 -> {
          ribbon = nullableAPIRibbonAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }

        4 -> {
          bottomSheetDetail = nullableAPIBottomSheetAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }

        5 -> {
          productRedirectInfo = nullableAPIProductRedirectInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc7 is -1 with bits 3, 4 and 5 cleared, so it matches only when all three optional
    // keys appeared. For example, if ribbon and bottomSheetDetail are present but
    // productRedirectInfo is absent, mask0 is 0xffffffe7. Bit 5 stays set, so the reflective path
    // is taken.
    if (mask0 == 0xffffffc7.toInt()) {
      // All parameters with defaults are provided, evaluate the "happy path" (zero reflection).
      return APIProductOutletItem(
          title = title ?: throw Util.missingProperty("title", "title", reader),
          subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
          redirectionType = redirectionType ?: throw
              Util.missingProperty("redirectionType", "redirectionType", reader),
          ribbon = ribbon,
          bottomSheetDetail = bottomSheetDetail,
          productRedirectInfo = productRedirectInfo
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<APIProductOutletItem> =
          this.constructorRef ?: APIProductOutletItem::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, APIProductOutletItem.RedirectionType::class.java,
          APIRibbon::class.java, APIBottomSheet::class.java, APIProductRedirectInfo::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The required values are checked first and throw a missing-property error if absent. The
      // trailing mask0 tells the synthetic constructor which parameters take their declared
      // defaults, and the final null fills its marker parameter.
      return localConstructor.newInstance(
          title ?: throw Util.missingProperty("title", "title", reader),
          subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
          redirectionType ?: throw Util.missingProperty("redirectionType", "redirectionType",
              reader),
          ribbon,
          bottomSheetDetail,
          productRedirectInfo,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: APIProductOutletItem?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("subtitle")
    stringAdapter.toJson(writer, value.subtitle)
    writer.name("redirectionType")
    redirectionTypeAdapter.toJson(writer, value.redirectionType)
    writer.name("ribbon")
    nullableAPIRibbonAdapter.toJson(writer, value.ribbon)
    writer.name("bottomSheetDetail")
    nullableAPIBottomSheetAdapter.toJson(writer, value.bottomSheetDetail)
    writer.name("productRedirectInfo")
    nullableAPIProductRedirectInfoAdapter.toJson(writer, value.productRedirectInfo)
    writer.endObject()
  }

  /**
   * The capacity of 42 is the exact length of the text: 21 characters for the prefix, 20 for the
   * class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("APIProductOutletItem").append(')') }
}
