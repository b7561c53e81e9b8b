/*
 * Reads and writes APIProductCategoryTreeItem JSON objects. The nested category, the flag, the
 * link and the child array each go to an adapter obtained once from Moshi. The child-array adapter
 * handles elements of this same type, so deep trees are read recursively. fromJson records in a
 * bit mask which optional keys appeared. It then calls either the plain constructor or a cached
 * reflective one that applies the declared defaults for absent keys.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIProductCategoryTreeItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<APIProductCategoryTreeItem>() {
  /**
   * The order sets the selectName indices 0 to 3 used below. The last two names are the optional
   * constructor parameters at positions 2 and 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("productCategory",
      "hasSubcategories", "destinationUrl", "subcategories")

  private val aPIProductCategoryAdapter: JsonAdapter<APIProductCategory> =
      moshi.adapter(APIProductCategory::class.java, emptySet(), "productCategory")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "hasSubcategories")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "destinationUrl")

  private val nullableArrayOfAPIProductCategoryTreeItemAdapter:
      JsonAdapter<Array<APIProductCategoryTreeItem>?> =
      moshi.adapter(Types.arrayOf(APIProductCategoryTreeItem::class.java), emptySet(),
      "subcategories")

  @Volatile
  private var constructorRef: Constructor<APIProductCategoryTreeItem>? = null

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("APIProductCategoryTreeItem").append(')') }

  override fun fromJson(reader: JsonReader): APIProductCategoryTreeItem {
    var productCategory: APIProductCategory? = null
    var hasSubcategories: Boolean? = null
    var destinationUrl: String? = null
    var subcategories: Array<APIProductCategoryTreeItem>? = null
    // All bits start set. If bit n is still set at the end, parameter n was absent and should take
    // its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> productCategory = aPIProductCategoryAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("productCategory", "productCategory", reader)
        1 -> hasSubcategories = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("hasSubcategories", "hasSubcategories", reader)
        2 -> {
          destinationUrl = nullableStringAdapter.fromJson(reader)
          // Clears bit 2 (destinationUrl) even when the JSON value was null, because an explicit
          // null counts as given.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          subcategories = nullableArrayOfAPIProductCategoryTreeItemAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff3 is -1 with bits 2 and 3 cleared, meaning both optional keys were seen. For
    // example, if only destinationUrl is present the mask is 0xfffffffb. Bit 3 is still set, so
    // the reflective path runs and subcategories gets its default null.
    if (mask0 == 0xfffffff3.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return APIProductCategoryTreeItem(
          productCategory = productCategory ?: throw Util.missingProperty("productCategory",
              "productCategory", reader),
          hasSubcategories = hasSubcategories ?: throw Util.missingProperty("hasSubcategories",
              "hasSubcategories", reader),
          destinationUrl = destinationUrl,
          subcategories = subcategories
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST", "RemoveRedundantSpreadOperator")
      val localConstructor: Constructor<APIProductCategoryTreeItem> =
          this.constructorRef ?:
          APIProductCategoryTreeItem::class.java.getDeclaredConstructor(APIProductCategory::class.java,
          Boolean::class.javaPrimitiveType, String::class.java,
          Array<APIProductCategoryTreeItem>::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the declared parameter order, then the mask, then null for the marker
      // parameter. Required fields are still checked for absence before the call.
      return localConstructor.newInstance(
          productCategory ?: throw Util.missingProperty("productCategory", "productCategory",
              reader),
          hasSubcategories ?: throw Util.missingProperty("hasSubcategories", "hasSubcategories",
              reader),
          destinationUrl,
          subcategories,
          mask0,
          null
      )
    }
  }

  /**
   * Null optional values are handed to the nullable adapters rather than skipped here. All four
   * names are written in a fixed order.
   */
  override fun toJson(writer: JsonWriter, value_: APIProductCategoryTreeItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("productCategory")
    aPIProductCategoryAdapter.toJson(writer, value_.productCategory)
    writer.name("hasSubcategories")
    booleanAdapter.toJson(writer, value_.hasSubcategories)
    writer.name("destinationUrl")
    nullableStringAdapter.toJson(writer, value_.destinationUrl)
    writer.name("subcategories")
    nullableArrayOfAPIProductCategoryTreeItemAdapter.toJson(writer, value_.subcategories)
    writer.endObject()
  }
}
