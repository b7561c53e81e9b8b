/*
 * Reads and writes the seven-field APIAnalyticsSearchParams JSON object, where every field is
 * optional and nullable. fromJson matches each key against a fixed name table, decodes its value
 * with a shared nullable adapter, and clears that key's bit in a mask. When every key was seen, it
 * calls the constructor directly. Otherwise it passes the mask to a cached defaults constructor so
 * that each absent field keeps its default. toJson writes all seven names in a fixed order, and a
 * null root value throws.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIAnalyticsSearchParamsJsonAdapter(moshi: Moshi) :
  JsonAdapter<APIAnalyticsSearchParams>() {
  /**
   * selectName returns a name's position in this list, so the order here must match the numbered
   * branches in fromJson and the bit each branch clears (position n clears bit 1 shl n).
   */
  private val options: JsonReader.Options = JsonReader.Options.of("query", "category", "searchId",
      "adsInfo", "adsPlacements", "pageType", "autocompleteQuery")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "query")

  private val nullableAPISearchPageTypeAdapter: JsonAdapter<APISearchPageType?> =
      moshi.adapter(APISearchPageType::class.java, emptySet(), "pageType")

  /**
   * Holds the defaults constructor after the first lookup. Several threads that miss it at once
   * each repeat the reflective lookup and store the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<APIAnalyticsSearchParams>? = null

  override fun toString(): String = "GeneratedJsonAdapter(APIAnalyticsSearchParams)"

  override fun fromJson(reader: JsonReader): APIAnalyticsSearchParams {
    val localConstructorRef = constructorRef
    // Starts with every bit set. Each recognised key clears its own bit, and a set bit later tells
    // the defaults constructor to use that parameter's default. A duplicate key clears the same
    // bit again, and its later value replaces the earlier one.
    var mask = -1
    var query: String? = null
    var category: String? = null
    var searchId: String? = null
    var adsInfo: String? = null
    var adsPlacements: String? = null
    var pageType: APISearchPageType? = null
    var autocompleteQuery: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null is stored as null and still clears the bit, so it replaces the
          // default instead of falling back to it.
          query = nullableStringAdapter.fromJson(reader)
          mask = mask and (0x1).inv()
        }
        1 -> {
          category = nullableStringAdapter.fromJson(reader)
          mask = mask and (0x2).inv()
        }
        2 -> {
          searchId = nullableStringAdapter.fromJson(reader)
          mask = mask and (0x4).inv()
        }
        3 -> {
          adsInfo = nullableStringAdapter.fromJson(reader)
          mask = mask and (0x8).inv()
        }
        4 -> {
          adsPlacements = nullableStringAdapter.fromJson(reader)
          mask = mask and (0x10).inv()
        }
        5 -> {
          pageType = nullableAPISearchPageTypeAdapter.fromJson(reader)
          mask = mask and (0x20).inv()
        }
        6 -> {
          autocompleteQuery = nullableStringAdapter.fromJson(reader)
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
    // 0xffffff80 means the low seven bits are all cleared, so all seven keys were present. For
    // example, if only pageType is missing, bit 0x20 stays set and the mask is 0xffffffa0, so the
    // defaults constructor below supplies pageType.
    if (mask == 0xffffff80.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return APIAnalyticsSearchParams(
        query,
        category,
        searchId,
        adsInfo,
        adsPlacements,
        pageType,
        autocompleteQuery
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    val localConstructor = localConstructorRef ?: APIAnalyticsSearchParams::class.java
        .getDeclaredConstructor(String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, APISearchPageType::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
    // The mask follows the seven values and is followed by a null marker, which matches the
    // parameter list used in the lookup above.
    return localConstructor.newInstance(
      query,
      category,
      searchId,
      adsInfo,
      adsPlacements,
      pageType,
      autocompleteQuery,
      mask,
      /* constructor marker */ null
    )
  }

  /**
   * Nullable fields still have their names written, and their values go through the same adapters
   * that read them.
   */
  override fun toJson(writer: JsonWriter, value_: APIAnalyticsSearchParams?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("query")
    nullableStringAdapter.toJson(writer, value_.query)
    writer.name("category")
    nullableStringAdapter.toJson(writer, value_.category)
    writer.name("searchId")
    nullableStringAdapter.toJson(writer, value_.searchId)
    writer.name("adsInfo")
    nullableStringAdapter.toJson(writer, value_.adsInfo)
    writer.name("adsPlacements")
    nullableStringAdapter.toJson(writer, value_.adsPlacements)
    writer.name("pageType")
    nullableAPISearchPageTypeAdapter.toJson(writer, value_.pageType)
    writer.name("autocompleteQuery")
    nullableStringAdapter.toJson(writer, value_.autocompleteQuery)
    writer.endObject()
  }
}
