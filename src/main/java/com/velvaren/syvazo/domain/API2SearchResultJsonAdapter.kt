/*
 * Reads and writes API2SearchResult as a JSON object through Moshi, with one child adapter per
 * property type obtained at construction. fromJson collects values by key, requires the first
 * three properties, and records in a bitmask which of the four defaulted properties appeared. When
 * all four appeared it calls the primary constructor. Otherwise it calls the synthetic defaults
 * constructor, looked up by reflection once and cached, so absent properties take their declared
 * defaults. toJson passes the seven properties to their adapters in a fixed order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class API2SearchResultJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<API2SearchResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("isAvailableInStore", "filters",
      "products", "boxes", "screenTitle", "redirectDestinationUrl", "suggestedCategories")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isAvailableInStore")

  private val aPIFiltersAdapter: JsonAdapter<APIFilters> = moshi.adapter(APIFilters::class.java,
      emptySet(), "filters")

  private val aPISearchProductsResultAdapter: JsonAdapter<APISearchProductsResult> =
      moshi.adapter(APISearchProductsResult::class.java, emptySet(), "products")

  private val nullableAPIBoxesDefinitionAdapter: JsonAdapter<APIBoxesDefinition?> =
      moshi.adapter(APIBoxesDefinition::class.java, emptySet(), "boxes")

  /**
   * Serves both screenTitle and redirectDestinationUrl.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "screenTitle")

  private val nullableAPISuggestedCategoriesAdapter: JsonAdapter<APISuggestedCategories?> =
      moshi.adapter(APISuggestedCategories::class.java, emptySet(), "suggestedCategories")

  /**
   * Cached defaults constructor, volatile so a value stored by one thread is seen by others; if
   * two threads race, both look up the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<API2SearchResult>? = null

  override fun fromJson(reader: JsonReader): API2SearchResult {
    // All bits start set, and reading a defaulted property clears the bit at its parameter
    // position, so bits 3 to 6 belong to boxes through suggestedCategories.
    var mask = -1
    var isAvailableInStore: Boolean? = null
    var filters: APIFilters? = null
    var products: APISearchProductsResult? = null
    var boxes: APIBoxesDefinition? = null
    var screenTitle: String? = null
    var redirectDestinationUrl: String? = null
    var suggestedCategories: APISuggestedCategories? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null fails here because isAvailableInStore is a non-nullable Boolean.
          isAvailableInStore = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isAvailableInStore", "isAvailableInStore", reader)
        }
        1 -> {
          filters = aPIFiltersAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("filters", "filters", reader)
        }
        2 -> {
          products = aPISearchProductsResultAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("products", "products", reader)
        }
        3 -> {
          // The nullable adapter accepts an explicit null, which still clears the bit and counts
          // as supplied.
          boxes = nullableAPIBoxesDefinitionAdapter.fromJson(reader)
          // 0xfffffff7 clears bit 3 (value 8), the position of boxes; the next three cases clear
          // bits 4, 5 and 6 (values 16, 32 and 64).
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          screenTitle = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          redirectDestinationUrl = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          suggestedCategories = nullableAPISuggestedCategoriesAdapter.fromJson(reader)
          mask = mask and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff87 is -1 with 8+16+32+64 = 120 removed, meaning all four defaulted keys were read;
    // bits 0 to 2 stay set because required properties never touch the mask.
    if (mask == 0xffffff87.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return API2SearchResult(
          isAvailableInStore = isAvailableInStore ?:
              throw Util.missingProperty("isAvailableInStore", "isAvailableInStore", reader),
          filters = filters ?: throw Util.missingProperty("filters", "filters", reader),
          products = products ?: throw Util.missingProperty("products", "products", reader),
          boxes = boxes,
          screenTitle = screenTitle,
          redirectDestinationUrl = redirectDestinationUrl,
          suggestedCategories = suggestedCategories
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val constructor = this.constructorRef ?: API2SearchResult::class.java.getDeclaredConstructor(
          Boolean::class.java,
          APIFilters::class.java, APISearchProductsResult::class.java, APIBoxesDefinition::class.java,
          String::class.java, String::class.java, APISuggestedCategories::class.java, Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Storing the constructor means the reflective lookup runs only on the first call that
        // needs defaults.
        this.constructorRef = it
      }
      // The required values are still checked for absence. The set bits of mask tell the synthetic
      // constructor which parameters get their defaults, and the trailing null fills the
      // DefaultConstructorMarker slot.
      return constructor.newInstance(
          isAvailableInStore ?:
              throw Util.missingProperty("isAvailableInStore", "isAvailableInStore", reader),
          filters ?: throw Util.missingProperty("filters", "filters", reader),
          products ?: throw Util.missingProperty("products", "products", reader),
          boxes,
          screenTitle,
          redirectDestinationUrl,
          suggestedCategories,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: API2SearchResult?) {
    if (value_ == null) {
      // Null is rejected, so callers wrap the adapter with nullSafe() to write nullable values.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isAvailableInStore")
    booleanAdapter.toJson(writer, value_.isAvailableInStore)
    writer.name("filters")
    aPIFiltersAdapter.toJson(writer, value_.filters)
    writer.name("products")
    aPISearchProductsResultAdapter.toJson(writer, value_.products)
    writer.name("boxes")
    nullableAPIBoxesDefinitionAdapter.toJson(writer, value_.boxes)
    writer.name("screenTitle")
    nullableStringAdapter.toJson(writer, value_.screenTitle)
    writer.name("redirectDestinationUrl")
    nullableStringAdapter.toJson(writer, value_.redirectDestinationUrl)
    writer.name("suggestedCategories")
    nullableAPISuggestedCategoriesAdapter.toJson(writer, value_.suggestedCategories)
    writer.endObject()
  }

  /**
   * The capacity 38 matches the length of "GeneratedJsonAdapter(API2SearchResult)".
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("API2SearchResult").append(')') }
}
