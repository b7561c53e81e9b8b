/*
 * Converts APIOrderPromotionBanner to and from JSON objects. fromJson reads keys in any order into
 * locals and skips unknown ones. A bit mask records which of the four defaulted fields appeared.
 * The result is built through the primary constructor, or through the cached reflective
 * default-arguments constructor when some are absent. toJson writes all nine fields in declaration
 * order through the same delegate adapters.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIOrderPromotionBannerJsonAdapter(
  moshi: Moshi
) : JsonAdapter<APIOrderPromotionBanner>() {
  /**
   * The order of these keys fixes the indexes that selectName returns and the when branches match,
   * so adding or reordering a key means renumbering both the branches and the mask bits.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "uid", "name",
      "description", "promotionThreshold", "tooltip", "upsellDestinationUrl", "productsTabs",
      "couponCode")

  private val aPIOrderPromotionIdAdapter: JsonAdapter<APIOrderPromotionId> =
      moshi.adapter(APIOrderPromotionId::class.java, emptySet(), "id")

  private val aPIOrderPromotionUidAdapter: JsonAdapter<APIOrderPromotionUid> =
      moshi.adapter(APIOrderPromotionUid::class.java, emptySet(), "uid")

  /**
   * Shared by name and description, since both have type APIMarkupString.
   */
  private val aPIMarkupStringAdapter: JsonAdapter<APIMarkupString> =
      moshi.adapter(APIMarkupString::class.java, emptySet(), "name")

  private val aPIThresholdInfoAdapter: JsonAdapter<APIThresholdInfo> =
      moshi.adapter(APIThresholdInfo::class.java, emptySet(), "promotionThreshold")

  private val nullableAPITooltipDetailsAdapter: JsonAdapter<APITooltipDetails?> =
      moshi.adapter(APITooltipDetails::class.java, emptySet(), "tooltip")

  /**
   * Shared by upsellDestinationUrl and couponCode; it yields null for a JSON null instead of
   * throwing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "upsellDestinationUrl")

  private val nullableArrayOfAPIOrderPromotionProductsTabAdapter:
      JsonAdapter<Array<APIOrderPromotionProductsTab>?> =
      moshi.adapter(Types.arrayOf(APIOrderPromotionProductsTab::class.java), emptySet(), "productsTabs")

  /**
   * Caches the reflective constructor after its first lookup; threads racing on first use may each
   * look it up, and either result works.
   */
  @Volatile
  private var constructorRef: Constructor<APIOrderPromotionBanner>? = null

  public override fun fromJson(reader: JsonReader): APIOrderPromotionBanner {
    var id: APIOrderPromotionId? = null
    var uid: APIOrderPromotionUid? = null
    var name: APIMarkupString? = null
    var description: APIMarkupString? = null
    var promotionThreshold: APIThresholdInfo? = null
    var tooltip: APITooltipDetails? = null
    var upsellDestinationUrl: String? = null
    var productsTabs: Array<APIOrderPromotionProductsTab>? = null
    var couponCode: String? = null
    // Starts with every bit set; reading a defaulted parameter at index n clears bit 1 shl n, so
    // tooltip (index 5) clears 0x20 and couponCode (index 8) clears 0x100.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // An unknown key gives -1 and is skipped along with its value; a key seen twice is read
      // again, so the last value wins.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A required field rejects an explicit JSON null here; an absent key is caught only
          // after the object ends.
          id = aPIOrderPromotionIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
              "id", reader)
        }
        1 -> {
          uid = aPIOrderPromotionUidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid",
              "uid", reader)
        }
        2 -> {
          name = aPIMarkupStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
        }
        3 -> {
          description = aPIMarkupStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
              "description", reader)
        }
        4 -> {
          promotionThreshold = aPIThresholdInfoAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("promotionThreshold", "promotionThreshold", reader)
        }
        5 -> {
          tooltip = nullableAPITooltipDetailsAdapter.fromJson(reader)
          // The bit is cleared even when the value is JSON null, so an explicit null is kept as
          // given rather than replaced by the default.
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          upsellDestinationUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          productsTabs = nullableArrayOfAPIOrderPromotionProductsTabAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000080.inv()
        }
        8 -> {
          couponCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000100.inv()
        }
      }
    }
    reader.endObject()
    // Every parameter with a default value was read, so the primary constructor can be used
    if (mask0 == 0x00000000.inv() and -481) {
      return APIOrderPromotionBanner(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          uid = uid ?: throw Util.missingProperty("uid", "uid", reader),
          name = name ?: throw Util.missingProperty("name", "name", reader),
          description = description ?: throw Util.missingProperty("description", "description",
              reader),
          promotionThreshold = promotionThreshold ?: throw
              Util.missingProperty("promotionThreshold", "promotionThreshold", reader),
          tooltip = tooltip,
          upsellDestinationUrl = upsellDestinationUrl,
          productsTabs = productsTabs,
          couponCode = couponCode
      )
    } else {
      // Missing optional fields take their defaults through the synthetic default-arguments constructor
      val localConstructor: Constructor<APIOrderPromotionBanner>? = this.constructorRef
      // The parameter types mirror the nine properties, then the int mask and the marker type;
      // getDeclaredConstructor throws if the data class changes without this list.
      val constructor: Constructor<APIOrderPromotionBanner> = localConstructor
          ?: APIOrderPromotionBanner::class.java.getDeclaredConstructor(
              APIOrderPromotionId::class.java, APIOrderPromotionUid::class.java,
              APIMarkupString::class.java, APIMarkupString::class.java,
              APIThresholdInfo::class.java, APITooltipDetails::class.java, String::class.java,
              Array<APIOrderPromotionProductsTab>::class.java, String::class.java, Integer.TYPE,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Set bits in mask0 tell the synthetic constructor which optional arguments to replace with
      // their declared defaults; the marker argument is passed as null.
      return constructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          uid ?: throw Util.missingProperty("uid", "uid", reader),
          name ?: throw Util.missingProperty("name", "name", reader),
          description ?: throw Util.missingProperty("description", "description", reader),
          promotionThreshold ?: throw Util.missingProperty("promotionThreshold", "promotionThreshold",
              reader),
          tooltip,
          upsellDestinationUrl,
          productsTabs,
          couponCode,
          mask0,
          null
      )
    }
  }

  /**
   * Rejects a null value instead of writing JSON null; callers needing nulls wrap the adapter with
   * nullSafe.
   */
  public override fun toJson(writer: JsonWriter, value_: APIOrderPromotionBanner?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    aPIOrderPromotionIdAdapter.toJson(writer, value_.id)
    writer.name("uid")
    aPIOrderPromotionUidAdapter.toJson(writer, value_.uid)
    writer.name("name")
    aPIMarkupStringAdapter.toJson(writer, value_.name)
    writer.name("description")
    aPIMarkupStringAdapter.toJson(writer, value_.description)
    writer.name("promotionThreshold")
    aPIThresholdInfoAdapter.toJson(writer, value_.promotionThreshold)
    // Nullable fields are handed to the writer even when null, so whether null appears in the
    // output is left to the writer's serializeNulls setting.
    writer.name("tooltip")
    nullableAPITooltipDetailsAdapter.toJson(writer, value_.tooltip)
    writer.name("upsellDestinationUrl")
    nullableStringAdapter.toJson(writer, value_.upsellDestinationUrl)
    writer.name("productsTabs")
    nullableArrayOfAPIOrderPromotionProductsTabAdapter.toJson(writer, value_.productsTabs)
    writer.name("couponCode")
    nullableStringAdapter.toJson(writer, value_.couponCode)
    writer.endObject()
  }

  /**
   * Capacity 45 is the exact length of GeneratedJsonAdapter(APIOrderPromotionBanner).
   */
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("APIOrderPromotionBanner")
      append(')')
    }
}
