/*
 * Converts APICouponPreview to and from a JSON object of eleven keys: six required ones (title
 * through typeIds) and five optional ones (imageUrl through tooltip). fromJson matches names
 * through the options table and delegates every value to a field adapter resolved once from Moshi.
 * It keeps the latest value for each key and clears one mask0 bit for each optional key it sees.
 * After the object closes, it checks the required keys, and mask0 decides whether the plain
 * constructor or the cached reflective defaults constructor builds the result. toJson writes all
 * eleven names in declaration order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APICouponPreviewJsonAdapter(
  moshi: Moshi
) : JsonAdapter<APICouponPreview>() {

  /**
   * Capacity 38 matches the output length exactly: 21 characters of prefix, 16 of class name and 1
   * parenthesis.
   */
  override fun toString(): String = buildString(38) {
    append("GeneratedJsonAdapter(").append("APICouponPreview").append(')')
  }

  /**
   * Positions here are the case numbers in fromJson. For the optional keys they are also the mask
   * bit numbers: imageUrl at index 6 uses bit 0x40, and tooltip at 10 uses 0x400.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "couponInfo",
      "isActivationAvailable", "areDetailsAvailable", "couponId", "typeIds", "imageUrl",
      "imageBackground", "ribbon", "description", "tooltip")

  /**
   * The trailing name argument labels Moshi's error if no adapter is found. This non-null adapter
   * serves only title, and description uses the nullable one declared below.
   */
  private val aPIMarkupStringAdapter: JsonAdapter<APIMarkupString> =
      moshi.adapter(APIMarkupString::class.java, emptySet(), "title")

  private val arrayOfAPICouponPreviewInfoItemAdapter: JsonAdapter<Array<APICouponPreviewInfoItem>> =
      moshi.adapter(Types.arrayOf(APICouponPreviewInfoItem::class.java), emptySet(), "couponInfo")

  /**
   * One Boolean adapter is shared by isActivationAvailable and areDetailsAvailable, since both are
   * primitive booleans.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isActivationAvailable")

  private val aPICouponIdAdapter: JsonAdapter<APICouponId> =
      moshi.adapter(APICouponId::class.java, emptySet(), "couponId")

  private val arrayOfAPICouponTypeIdAdapter: JsonAdapter<Array<APICouponTypeId>> =
      moshi.adapter(Types.arrayOf(APICouponTypeId::class.java), emptySet(), "typeIds")

  private val nullableAPIImageUrlAdapter: JsonAdapter<APIImageUrl?> =
      moshi.adapter(APIImageUrl::class.java, emptySet(), "imageUrl")

  private val nullableAPIColorAdapter: JsonAdapter<APIColor?> =
      moshi.adapter(APIColor::class.java, emptySet(), "imageBackground")

  private val nullableAPIRibbonAdapter: JsonAdapter<APIRibbon?> =
      moshi.adapter(APIRibbon::class.java, emptySet(), "ribbon")

  private val nullableAPIMarkupStringAdapter: JsonAdapter<APIMarkupString?> =
      moshi.adapter(APIMarkupString::class.java, emptySet(), "description")

  private val nullableAPITooltipDetailsAdapter: JsonAdapter<APITooltipDetails?> =
      moshi.adapter(APITooltipDetails::class.java, emptySet(), "tooltip")

  /**
   * Resolved on the first read that misses an optional key, then reused. Volatile makes a stored
   * reference visible to other threads, which may otherwise repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<APICouponPreview>? = null

  /**
   * A required key fails immediately if its value is JSON null, and fails after endObject if it
   * never appeared. An optional key that never appeared keeps its bit set, so the constructor
   * supplies its default. A repeated key simply overwrites the earlier value.
   */
  override fun fromJson(reader: JsonReader): APICouponPreview {
    var title: APIMarkupString? = null
    var couponInfo: Array<APICouponPreviewInfoItem>? = null
    var isActivationAvailable: Boolean? = null
    var areDetailsAvailable: Boolean? = null
    var couponId: APICouponId? = null
    var typeIds: Array<APICouponTypeId>? = null
    var imageUrl: APIImageUrl? = null
    var imageBackground: APIColor? = null
    var ribbon: APIRibbon? = null
    var description: APIMarkupString? = null
    var tooltip: APITooltipDetails? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the entire value, including any nested object or array, so an
          // unrecognized key cannot derail the loop.
          reader.skipValue()
        }
        0 -> {
          title = aPIMarkupStringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("title", "title", reader)
        }
        1 -> {
          couponInfo = arrayOfAPICouponPreviewInfoItemAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("couponInfo", "couponInfo", reader)
        }
        2 -> {
          isActivationAvailable = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isActivationAvailable", "isActivationAvailable", reader)
        }
        3 -> {
          areDetailsAvailable = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("areDetailsAvailable", "areDetailsAvailable", reader)
        }
        4 -> {
          couponId = aPICouponIdAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("couponId", "couponId", reader)
        }
        5 -> {
          typeIds = arrayOfAPICouponTypeIdAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("typeIds", "typeIds", reader)
        }
        6 -> {
          imageUrl = nullableAPIImageUrlAdapter.fromJson(reader)
          // Bit 6 stands for the seventh constructor parameter, imageUrl. Clearing it even for a
          // JSON null makes that null override the default.
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          imageBackground = nullableAPIColorAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          ribbon = nullableAPIRibbonAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          description = nullableAPIMarkupStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          tooltip = nullableAPITooltipDetailsAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }
      }
    }
    reader.endObject()
    // Every parameter with a default value was present, so the primary constructor is used directly
    if (mask0 == 0xfffff83f.toInt()) {
      @Suppress(
          "UNCHECKED_CAST",
          "USELESS_CAST"
      )
      return APICouponPreview(
          title = title ?: throw Util.missingProperty("title", "title", reader),
          couponInfo = couponInfo ?: throw Util.missingProperty("couponInfo", "couponInfo", reader),
          isActivationAvailable = isActivationAvailable ?: throw
              Util.missingProperty("isActivationAvailable", "isActivationAvailable", reader),
          areDetailsAvailable = areDetailsAvailable ?: throw
              Util.missingProperty("areDetailsAvailable", "areDetailsAvailable", reader),
          couponId = couponId ?: throw Util.missingProperty("couponId", "couponId", reader),
          typeIds = typeIds ?: throw Util.missingProperty("typeIds", "typeIds", reader),
          imageUrl = imageUrl,
          imageBackground = imageBackground,
          ribbon = ribbon,
          description = description,
          tooltip = tooltip
      )
    }
    // Otherwise the synthetic defaults constructor fills in the missing values
    @Suppress("UNCHECKED_CAST")
    val localConstructor = constructorRef ?:
            APICouponPreview::class.java.getDeclaredConstructor(APIMarkupString::class.java,
    Array<APICouponPreviewInfoItem>::class.java, Boolean::class.javaPrimitiveType,
    Boolean::class.javaPrimitiveType, APICouponId::class.java,
    Array<APICouponTypeId>::class.java, APIImageUrl::class.java, APIColor::class.java,
    APIRibbon::class.java, APIMarkupString::class.java, APITooltipDetails::class.java,
    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { constructorRef = it }
    // Arguments follow the declared parameter order, then mask0 for the Int parameter and null for
    // the marker parameter. In the example above, the still-set bits 0x80, 0x200 and 0x400 tell
    // the constructor which of the passed nulls to replace with defaults.
    return localConstructor.newInstance(
        title ?: throw Util.missingProperty("title", "title", reader),
        couponInfo ?: throw Util.missingProperty("couponInfo", "couponInfo", reader),
        isActivationAvailable ?: throw Util.missingProperty("isActivationAvailable",
        "isActivationAvailable", reader),
        areDetailsAvailable ?: throw Util.missingProperty("areDetailsAvailable",
        "areDetailsAvailable", reader),
        couponId ?: throw Util.missingProperty("couponId", "couponId", reader),
        typeIds ?: throw Util.missingProperty("typeIds", "typeIds", reader),
        imageUrl,
        imageBackground,
        ribbon,
        description,
        tooltip,
        mask0,
        null
    )}

  override fun toJson(writer: JsonWriter, value_: APICouponPreview?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every name is written, optional ones included. When an optional value is null, whether the
    // name appears depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("title")
    aPIMarkupStringAdapter.toJson(writer, value_.title)
    writer.name("couponInfo")
    arrayOfAPICouponPreviewInfoItemAdapter.toJson(writer, value_.couponInfo)
    writer.name("isActivationAvailable")
    booleanAdapter.toJson(writer, value_.isActivationAvailable)
    writer.name("areDetailsAvailable")
    booleanAdapter.toJson(writer, value_.areDetailsAvailable)
    writer.name("couponId")
    aPICouponIdAdapter.toJson(writer, value_.couponId)
    writer.name("typeIds")
    arrayOfAPICouponTypeIdAdapter.toJson(writer, value_.typeIds)
    writer.name("imageUrl")
    nullableAPIImageUrlAdapter.toJson(writer, value_.imageUrl)
    writer.name("imageBackground")
    nullableAPIColorAdapter.toJson(writer, value_.imageBackground)
    writer.name("ribbon")
    nullableAPIRibbonAdapter.toJson(writer, value_.ribbon)
    writer.name("description")
    nullableAPIMarkupStringAdapter.toJson(writer, value_.description)
    writer.name("tooltip")
    nullableAPITooltipDetailsAdapter.toJson(writer, value_.tooltip)
    writer.endObject()
  }
}
