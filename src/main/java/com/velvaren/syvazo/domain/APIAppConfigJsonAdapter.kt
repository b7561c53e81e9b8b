/*
 * Converts APIAppConfig to and from JSON. fromJson reads keys in any order through a name table
 * and decodes each one with a per-type adapter. It then checks that the five non-null fields
 * arrived and builds the object. Only the two optional fields are tracked in a bitmask, which
 * decides between the plain constructor and a reflectively found defaults constructor that it
 * caches. The three string-array fields share one adapter. toJson writes every field in a fixed
 * order and rejects a null root value.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.threeten.bp.LocalDateTime

class APIAppConfigJsonAdapter(moshi: Moshi) : JsonAdapter<APIAppConfig>() {
  /**
   * Positions 0 to 4 are the required fields and positions 5 and 6 are the optional ones, matching
   * the when branches and the mask bits 0x20 and 0x40.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("nativeCountry",
      "categoryAppLinkPaths", "seasonalPromotionsAppLinkPaths", "authorizedDomains", "regulations",
      "localCartProductsQuantityLimit", "bestsellersVotingEnd")

  private val aPICountryAdapter: JsonAdapter<APICountry> = moshi.adapter(APICountry::class.java,
      emptySet(), "nativeCountry")

  /**
   * This adapter is reused for categoryAppLinkPaths, seasonalPromotionsAppLinkPaths and
   * authorizedDomains, because all three have the element type String.
   */
  private val arrayOfStringAdapter: JsonAdapter<Array<String>> = moshi.adapter(Types.arrayOf(String::class.java),
      emptySet(), "categoryAppLinkPaths")

  private val arrayOfAPIStaticRegulationAdapter: JsonAdapter<Array<APIStaticRegulation>> =
      moshi.adapter(Types.arrayOf(APIStaticRegulation::class.java), emptySet(), "regulations")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "localCartProductsQuantityLimit")

  private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
      moshi.adapter(LocalDateTime::class.java, emptySet(), "bestsellersVotingEnd")

  @Volatile
  private var constructorRef: Constructor<APIAppConfig>? = null

  override fun toString(): String = "GeneratedJsonAdapter(APIAppConfig)"

  override fun fromJson(reader: JsonReader): APIAppConfig {
    val localConstructorRef = constructorRef
    // Only bits 0x20 and 0x40 are ever cleared. Required fields are not tracked here; their null
    // locals signal that they are missing.
    var mask = -1
    var nativeCountry: APICountry? = null
    var categoryAppLinkPaths: Array<String>? = null
    var seasonalPromotionsAppLinkPaths: Array<String>? = null
    var authorizedDomains: Array<String>? = null
    var regulations: Array<APIStaticRegulation>? = null
    var localCartProductsQuantityLimit: Int? = null
    var bestsellersVotingEnd: LocalDateTime? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for a required field fails at once through unexpectedNull. A key that
          // never appears is reported only after the loop, through missingProperty.
          nativeCountry = aPICountryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nativeCountry", "nativeCountry", reader)
        }
        1 -> {
          categoryAppLinkPaths = arrayOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categoryAppLinkPaths", "categoryAppLinkPaths", reader)
        }
        2 -> {
          seasonalPromotionsAppLinkPaths = arrayOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("seasonalPromotionsAppLinkPaths", "seasonalPromotionsAppLinkPaths", reader)
        }
        3 -> {
          authorizedDomains = arrayOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authorizedDomains", "authorizedDomains", reader)
        }
        4 -> {
          regulations = arrayOfAPIStaticRegulationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("regulations", "regulations", reader)
        }
        5 -> {
          // Unlike the required fields, null is accepted here and counts as present, so the bit is
          // cleared even for an explicit null.
          localCartProductsQuantityLimit = nullableIntAdapter.fromJson(reader)
          mask = mask and (0x20).inv()
        }
        6 -> {
          bestsellersVotingEnd = nullableLocalDateTimeAdapter.fromJson(reader)
          mask = mask and (0x40).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff9f has only bits 0x20 and 0x40 cleared, so this path is taken only when both
    // optional keys appeared. For example, if only localCartProductsQuantityLimit appeared, the
    // mask is 0xffffffdf, so the defaults constructor fills in bestsellersVotingEnd.
    if (mask == 0xffffff9f.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return APIAppConfig(
        nativeCountry = nativeCountry ?: throw Util.missingProperty("nativeCountry", "nativeCountry", reader),
        categoryAppLinkPaths = categoryAppLinkPaths ?: throw Util.missingProperty("categoryAppLinkPaths", "categoryAppLinkPaths", reader),
        seasonalPromotionsAppLinkPaths = seasonalPromotionsAppLinkPaths ?: throw Util.missingProperty("seasonalPromotionsAppLinkPaths", "seasonalPromotionsAppLinkPaths", reader),
        authorizedDomains = authorizedDomains ?: throw Util.missingProperty("authorizedDomains", "authorizedDomains", reader),
        regulations = regulations ?: throw Util.missingProperty("regulations", "regulations", reader),
        localCartProductsQuantityLimit = localCartProductsQuantityLimit,
        bestsellersVotingEnd = bestsellersVotingEnd
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    val localConstructor = localConstructorRef ?: APIAppConfig::class.java.getDeclaredConstructor(APICountry::class.java, kotlin.Array<kotlin.String>::class.java,
            kotlin.Array<kotlin.String>::class.java, kotlin.Array<kotlin.String>::class.java,
        kotlin.Array<APIStaticRegulation>::class.java, Int::class.javaObjectType, LocalDateTime::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The required-field checks run while the arguments are evaluated, before the constructor is
    // invoked, so a missing field throws missingProperty on this path too. The mask and a null
    // marker follow the seven values.
    return localConstructor.newInstance(
      nativeCountry ?: throw Util.missingProperty("nativeCountry", "nativeCountry", reader),
      categoryAppLinkPaths ?: throw Util.missingProperty("categoryAppLinkPaths", "categoryAppLinkPaths", reader),
      seasonalPromotionsAppLinkPaths ?: throw Util.missingProperty("seasonalPromotionsAppLinkPaths", "seasonalPromotionsAppLinkPaths", reader),
      authorizedDomains ?: throw Util.missingProperty("authorizedDomains", "authorizedDomains", reader),
      regulations ?: throw Util.missingProperty("regulations", "regulations", reader),
      localCartProductsQuantityLimit,
      bestsellersVotingEnd,
      mask,
      /* DefaultConstructorMarker */ null)
  }

  /**
   * The optional fields are written even when null, through the same nullable adapters used for
   * reading.
   */
  override fun toJson(writer: JsonWriter, value_: APIAppConfig?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("nativeCountry")
    aPICountryAdapter.toJson(writer, value_.nativeCountry)
    writer.name("categoryAppLinkPaths")
    arrayOfStringAdapter.toJson(writer, value_.categoryAppLinkPaths)
    writer.name("seasonalPromotionsAppLinkPaths")
    arrayOfStringAdapter.toJson(writer, value_.seasonalPromotionsAppLinkPaths)
    writer.name("authorizedDomains")
    arrayOfStringAdapter.toJson(writer, value_.authorizedDomains)
    writer.name("regulations")
    arrayOfAPIStaticRegulationAdapter.toJson(writer, value_.regulations)
    writer.name("localCartProductsQuantityLimit")
    nullableIntAdapter.toJson(writer, value_.localCartProductsQuantityLimit)
    writer.name("bestsellersVotingEnd")
    nullableLocalDateTimeAdapter.toJson(writer, value_.bestsellersVotingEnd)
    writer.endObject()
  }
}
