/*
 * Converts APISearchProductsResult to and from JSON with Moshi, handing each property to an
 * adapter obtained once from the Moshi instance at construction. Reading accepts keys in any
 * order, skips unknown ones, and records in a bitmask which optional keys appeared. It then builds
 * the object with the primary constructor, or, when any optional key was absent, with the Kotlin
 * defaults constructor, which is found by reflection and cached. Writing emits all seven keys in
 * declaration order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APISearchProductsResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<APISearchProductsResult>() {
  /**
   * Name indices here must match the branches in fromJson: position 0 is pagingInfo and position 6
   * is ratingLawDetails. Reordering this list would silently swap fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pagingInfo", "productsCount",
      "products", "adsSlider", "ccReservationMessage", "searchCategoryId", "ratingLawDetails")

  private val pagingInfoAdapter: JsonAdapter<APIPagingInfo> =
      moshi.adapter(APIPagingInfo::class.java, emptySet(), "pagingInfo")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "productsCount")

  private val productsAdapter: JsonAdapter<Array<APISearchProduct>> =
      moshi.adapter(Types.arrayOf(APISearchProduct::class.java), emptySet(), "products")

  private val adsSliderAdapter: JsonAdapter<APIAdsBoxSlider?> =
      moshi.adapter(APIAdsBoxSlider::class.java, emptySet(), "adsSlider")

  /**
   * Both ccReservationMessage and ratingLawDetails use this one adapter, since they share the same
   * type.
   */
  private val tooltipDetailsAdapter: JsonAdapter<APITooltipDetails?> =
      moshi.adapter(APITooltipDetails::class.java, emptySet(), "ccReservationMessage")

  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "searchCategoryId")

  /**
   * Holds the synthetic constructor, looked up on the first read that lacks an optional key; it is
   * volatile so a value stored by one thread is seen by others.
   */
  @Volatile
  private var constructorRef: Constructor<APISearchProductsResult>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("APISearchProductsResult").append(')')
  }

  override fun fromJson(reader: JsonReader): APISearchProductsResult {
    var pagingInfo: APIPagingInfo? = null
    var productsCount: Int? = null
    var products: Array<APISearchProduct>? = null
    var adsSlider: APIAdsBoxSlider? = null
    var ccReservationMessage: APITooltipDetails? = null
    var searchCategoryId: String? = null
    var ratingLawDetails: APITooltipDetails? = null
    // Starts with every bit set. Bits 3 to 6 match constructor parameters 3 to 6, and each is
    // cleared when its key is read, even if the value is JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped, so extra fields in the payload do not fail the parse.
          reader.skipName()
          reader.skipValue()
        }
        // A required key holding JSON null throws here; a required key that is missing altogether
        // is caught after the loop.
        0 -> pagingInfo = pagingInfoAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("pagingInfo", "pagingInfo", reader)

        1 -> productsCount = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("productsCount", "productsCount", reader)

        2 -> products = productsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("products", "products", reader)

        3 -> {
          adsSlider = adsSliderAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          ccReservationMessage = tooltipDetailsAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          searchCategoryId = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          ratingLawDetails = tooltipDetailsAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffff87 is -1 with bits 3 to 6 cleared, so equality means all four optional keys
    // appeared. For example, if adsSlider is the only optional key read, mask is 0xfffffff7 and
    // the reflective branch runs.
    if (mask0 == 0xffffff87.toInt()) {
      // All parameters with defaults were read, so the primary constructor is called directly
      return APISearchProductsResult(
          pagingInfo = pagingInfo ?: throw Util.missingProperty("pagingInfo", "pagingInfo", reader),
          productsCount = productsCount ?: throw Util.missingProperty("productsCount", "productsCount", reader),
          products = products ?: throw Util.missingProperty("products", "products", reader),
          adsSlider = adsSlider,
          ccReservationMessage = ccReservationMessage,
          searchCategoryId = searchCategoryId,
          ratingLawDetails = ratingLawDetails
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          APISearchProductsResult::class.java.getDeclaredConstructor(
              APIPagingInfo::class.java,
              Int::class.javaPrimitiveType,
              Array<APISearchProduct>::class.java,
              APIAdsBoxSlider::class.java,
              APITooltipDetails::class.java,
              String::class.java,
              APITooltipDetails::class.java,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                  this.constructorRef = it
              }

      // Required properties are checked before reflection, so an absent one throws a
      // missing-property error instead of reaching the constructor.
      val product = pagingInfo ?: throw Util.missingProperty("pagingInfo", "pagingInfo", reader)
      val product2 = productsCount ?: throw Util.missingProperty("productsCount", "productsCount", reader)
      val product3 = products ?: throw Util.missingProperty("products", "products", reader)

      // Arguments follow the synthetic constructor's signature: the seven properties, then the
      // mask whose still-set bits select defaults, then a null marker slot.
      val intrinsicResults = arrayOfNulls<Any?>(9).apply{
          this[0] = product
          this[1] = product2
          this[2] = product3
          this[3] = adsSlider
          this[4] = ccReservationMessage
          this[5] = searchCategoryId
          this[6] = ratingLawDetails
          this[7] = mask0
          this[8] = null
      }
      val apiSearchProduct = localConstructor.newInstance(*intrinsicResults)
      return apiSearchProduct
    }
  }

  override fun toJson(writer: JsonWriter, value_: APISearchProductsResult?) {
    // Null values are rejected; callers that need them must wrap this adapter with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The nullable properties are passed to their adapters even when null, so how they appear
    // depends on the writer's null handling.
    writer.beginObject()
    writer.name("pagingInfo")
    pagingInfoAdapter.toJson(writer, value_.pagingInfo)
    writer.name("productsCount")
    intAdapter.toJson(writer, value_.productsCount)
    writer.name("products")
    productsAdapter.toJson(writer, value_.products)
    writer.name("adsSlider")
    adsSliderAdapter.toJson(writer, value_.adsSlider)
    writer.name("ccReservationMessage")
    tooltipDetailsAdapter.toJson(writer, value_.ccReservationMessage)
    writer.name("searchCategoryId")
    stringAdapter.toJson(writer, value_.searchCategoryId)
    writer.name("ratingLawDetails")
    tooltipDetailsAdapter.toJson(writer, value_.ratingLawDetails)
    writer.endObject()
  }
}
