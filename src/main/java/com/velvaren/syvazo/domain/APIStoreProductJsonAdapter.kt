/*
 * Converts between a JSON object and APIStoreProduct, delegating each field to a Moshi adapter
 * obtained once in the constructor. Reading collects the seven fields key by key, skips unknown
 * keys, then requires the six fields other than mainCategory. A key present with null for any of
 * those six fails at once, while mainCategory may be null or absent. The bitmask mask0 records
 * whether mainCategory was seen and picks the ordinary constructor or a reflected defaults
 * constructor cached in constructorRef. Writing emits all seven fields in a fixed order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class APIStoreProductJsonAdapter(moshi: Moshi) : JsonAdapter<APIStoreProduct>() {
  @Volatile
  private var constructorRef: Constructor<APIStoreProduct>? = null

  /**
   * Positions in this list are the branch numbers in fromJson, from 0 for goldId through 6 for
   * mainCategory.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("goldId", "title", "subtitle",
      "imageUrl", "creators", "productPrice", "mainCategory")

  private val goldIdAdapter: JsonAdapter<APIProductGoldId> =
      moshi.adapter<APIProductGoldId>(APIProductGoldId::class.java, emptySet(), "goldId")

  /**
   * Serves title, subtitle and imageUrl alike.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "title")

  private val arrayOfAPICreatorAdapter: JsonAdapter<Array<APICreator>> =
      moshi.adapter<Array<APICreator>>(Types.arrayOf(APICreator::class.java), emptySet(),
      "creators")

  private val productPriceAdapter: JsonAdapter<APIProductPrice> =
      moshi.adapter<APIProductPrice>(APIProductPrice::class.java, emptySet(), "productPrice")

  private val mainCategoryAdapter: JsonAdapter<APIStoreProductCategory> =
      moshi.adapter<APIStoreProductCategory>(APIStoreProductCategory::class.java, emptySet(),
      "mainCategory")

  override fun fromJson(reader: JsonReader): APIStoreProduct {
    // Starts as -1, with all bits set. A set bit asks the defaults constructor to use the declared
    // default for that parameter, and only bit 6, for mainCategory, is ever cleared.
    var mask0 = -1
    var goldId: APIProductGoldId? = null
    var title: String? = null
    var subtitle: String? = null
    var imageUrl: String? = null
    var creators: Array<APICreator>? = null
    var productPrice: APIProductPrice? = null
    var mainCategory: APIStoreProductCategory? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> goldId = goldIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("goldId",
            "goldId", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        2 -> subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle",
            "subtitle", reader)
        3 -> imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
            "imageUrl", reader)
        4 -> creators = arrayOfAPICreatorAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "creators", "creators", reader)
        5 -> productPrice = productPriceAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("productPrice", "productPrice", reader)
        6 -> {
          // Unlike the other fields, a JSON null is kept here rather than rejected, and it still
          // counts as present.
          mainCategory = mainCategoryAdapter.fromJson(reader)
          // Clear bit 6: mainCategory was present, its default is not needed.
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // mask0 can only be -1 or 0xffffffbf, since -1 with bit 0x40 cleared is -65. A match means the
    // mainCategory key was seen, so every value is passed explicitly.
    if (mask0 == 0xffffffbf.toInt()) {
      return APIStoreProduct(
          goldId = goldId ?: throw Util.missingProperty("goldId", "goldId", reader),
          title = title ?: throw Util.missingProperty("title", "title", reader),
          subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
          imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
          creators = creators ?: throw Util.missingProperty("creators", "creators", reader),
          productPrice = productPrice ?: throw Util.missingProperty("productPrice", "productPrice",
              reader),
          mainCategory = mainCategory
      )
    } else {
      // A missing mainCategory takes its declared default via the synthetic defaults constructor.
      val localConstructor: Constructor<APIStoreProduct> = this.constructorRef ?:
          APIStoreProduct::class.java.getDeclaredConstructor(APIProductGoldId::class.java,
          String::class.java, String::class.java, String::class.java,
          Array<APICreator>::class.java, APIProductPrice::class.java,
          APIStoreProductCategory::class.java, Integer.TYPE,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the declared parameter order. Next comes mask0, which is always -1 here
      // so mainCategory gets its declared default, then null for the trailing marker parameter;
      // the required-field checks still run while the arguments are evaluated.
      return localConstructor.newInstance(
          goldId ?: throw Util.missingProperty("goldId", "goldId", reader),
          title ?: throw Util.missingProperty("title", "title", reader),
          subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
          imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
          creators ?: throw Util.missingProperty("creators", "creators", reader),
          productPrice ?: throw Util.missingProperty("productPrice", "productPrice", reader),
          mainCategory,
          mask0,
          null
      )
    }
  }

  /**
   * Throws for a null product instead of writing JSON null; callers that need null support wrap
   * the adapter with nullSafe(), as the message says.
   */
  override fun toJson(writer: JsonWriter, value: APIStoreProduct?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("goldId")
    goldIdAdapter.toJson(writer, value.goldId)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("subtitle")
    stringAdapter.toJson(writer, value.subtitle)
    writer.name("imageUrl")
    stringAdapter.toJson(writer, value.imageUrl)
    writer.name("creators")
    arrayOfAPICreatorAdapter.toJson(writer, value.creators)
    writer.name("productPrice")
    productPriceAdapter.toJson(writer, value.productPrice)
    writer.name("mainCategory")
    // Always writes the mainCategory key, handing a null value to mainCategoryAdapter as it is.
    mainCategoryAdapter.toJson(writer, value.mainCategory)
    writer.endObject()
  }

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("APIStoreProduct").append(')') }
}
