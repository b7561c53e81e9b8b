/*
 * Converts APIShoppingListProduct to and from JSON objects, handing each property to a Moshi
 * adapter fetched once when the adapter is built. Reading walks the object key by key, collects
 * values in local variables, and requires the five non-null properties to arrive with non-null
 * values. The six nullable properties are tracked in a bitmask. When all six keys were seen, the
 * plain constructor is used; otherwise a cached constructor that takes that mask is called through
 * reflection. Writing emits every property in a fixed order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIShoppingListProductJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIShoppingListProduct>() {

  /**
   * Position in this list is the index selectName returns, so the branch numbers in fromJson
   * depend on this exact order; an unmatched name yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "productId", "title", "imageUrl", "creators", "isDigitalPurchaseSuspended", "subtitle",
      "currentOffer", "priceRibbon", "mainCategory", "additionalProfits", "productRating")

  /**
   * One String adapter serves productId, title and imageUrl for both reading and writing; fromJson
   * treats a null result from it as an error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "productId")

  private val arrayOfAPICreatorAdapter: JsonAdapter<Array<APICreator>> =
      moshi.adapter(Types.arrayOf(APICreator::class.java), emptySet(), "creators")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isDigitalPurchaseSuspended")

  /**
   * Same String type as stringAdapter but declared nullable, so subtitle can be read and written
   * as null without error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "subtitle")

  private val nullableAPICurrentOfferAdapter: JsonAdapter<APICurrentOffer?> =
      moshi.adapter(APICurrentOffer::class.java, emptySet(), "currentOffer")

  private val nullableAPIPriceRibbonAdapter: JsonAdapter<APIPriceRibbon?> =
      moshi.adapter(APIPriceRibbon::class.java, emptySet(), "priceRibbon")

  private val nullableAPIProductCategoryAdapter: JsonAdapter<APIProductCategory?> =
      moshi.adapter(APIProductCategory::class.java, emptySet(), "mainCategory")

  private val nullableArrayOfAPIProductProfitAdapter: JsonAdapter<Array<APIProductProfit>?> =
      moshi.adapter(Types.arrayOf(APIProductProfit::class.java), emptySet(), "additionalProfits")

  private val nullableAPIRatingAdapter: JsonAdapter<APIRating?> =
      moshi.adapter(APIRating::class.java, emptySet(), "productRating")

  @Volatile
  private var constructorRef: Constructor<APIShoppingListProduct>? = null

  override fun toString(): String = buildString(44) {
    append("GeneratedJsonAdapter(").append("APIShoppingListProduct").append(')')
  }

  override fun fromJson(reader: JsonReader): APIShoppingListProduct {
    var productId: String? = null
    var title: String? = null
    var imageUrl: String? = null
    var creators: Array<APICreator>? = null
    var isDigitalPurchaseSuspended: Boolean? = null
    var subtitle: String? = null
    var currentOffer: APICurrentOffer? = null
    var priceRibbon: APIPriceRibbon? = null
    var mainCategory: APIProductCategory? = null
    var additionalProfits: Array<APIProductProfit>? = null
    var productRating: APIRating? = null
    // Starts with all 32 bits set. Reading an optional key clears one bit, from bit 5 for subtitle
    // to bit 10 for productRating, even when the value read is null. Bits 0 to 4, for the required
    // properties, stay set.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for a required key fails here at once with unexpectedNull, while
          // an absent key fails after the loop with missingProperty.
          productId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId",
              "productId", reader)
        }
        1 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
        }
        2 -> {
          imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
              "imageUrl", reader)
        }
        3 -> {
          creators = arrayOfAPICreatorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("creators",
              "creators", reader)
        }
        4 -> {
          isDigitalPurchaseSuspended = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDigitalPurchaseSuspended", "isDigitalPurchaseSuspended", reader)
        }
        5 -> {
          subtitle = nullableStringAdapter.fromJson(reader)
          // 0xffffffdf is every bit except 0x20, so this clears bit 5; if subtitle is the only
          // optional key present, mask0 ends as 0xffffffdf.
          mask0 = mask0 and 0xffffffdfu.toInt()
        }
        6 -> {
          currentOffer = nullableAPICurrentOfferAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbfu.toInt()
        }
        7 -> {
          priceRibbon = nullableAPIPriceRibbonAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7fu.toInt()
        }
        8 -> {
          mainCategory = nullableAPIProductCategoryAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeffu.toInt()
        }
        9 -> {
          additionalProfits = nullableArrayOfAPIProductProfitAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdffu.toInt()
        }
        10 -> {
          productRating = nullableAPIRatingAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbffu.toInt()
        }
        -1 -> {
          // Keys not in options are skipped together with their values, so extra fields in the
          // payload are ignored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffff81f has bits 5 through 10 cleared. This state is reached only when all six optional
    // keys appeared, so no default is needed.
    if (mask0 == 0xfffff81f.toInt()) {

      return APIShoppingListProduct(
          productId = productId ?: throw Util.missingProperty("productId", "productId", reader),
          title = title ?: throw Util.missingProperty("title", "title", reader),
          imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
          creators = creators ?: throw Util.missingProperty("creators", "creators", reader),
          isDigitalPurchaseSuspended = isDigitalPurchaseSuspended ?: throw
              Util.missingProperty("isDigitalPurchaseSuspended", "isDigitalPurchaseSuspended", reader),
          subtitle = subtitle,
          currentOffer = currentOffer,
          priceRibbon = priceRibbon,
          mainCategory = mainCategory,
          additionalProfits = additionalProfits,
          productRating = productRating
      )
    } else {
      // Parameter types must match the constructor's declared order: the eleven properties, with
      // the Boolean as a primitive, then the Int mask and the marker class. The result of the
      // lookup is cached in constructorRef.
      val localConstructor: Constructor<APIShoppingListProduct> = this.constructorRef ?:
          APIShoppingListProduct::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, Array<APICreator>::class.java,
              Boolean::class.javaPrimitiveType, String::class.java, APICurrentOffer::class.java,
              APIPriceRibbon::class.java, APIProductCategory::class.java,
              Array<APIProductProfit>::class.java, APIRating::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // mask0 is passed so that its set bits mark the parameters to default. For example, if only
      // subtitle is absent, bit 5 stays set and the null passed for subtitle is replaced by its
      // default. The trailing null fills the marker parameter.
      return localConstructor.newInstance(
          productId ?: throw Util.missingProperty("productId", "productId", reader),
          title ?: throw Util.missingProperty("title", "title", reader),
          imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
          creators ?: throw Util.missingProperty("creators", "creators", reader),
          isDigitalPurchaseSuspended ?: throw Util.missingProperty("isDigitalPurchaseSuspended", "isDigitalPurchaseSuspended", reader),
          subtitle,
          currentOffer,
          priceRibbon,
          mainCategory,
          additionalProfits,
          productRating,
          mask0,
          null
      )
    }
  }

  /**
   * Writes all eleven keys in the same order as options, each through the adapter used to read it.
   */
  override fun toJson(writer: JsonWriter, value: APIShoppingListProduct?) {
    // A null top-level value is rejected; callers that want null output must wrap the adapter with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("productId")
    stringAdapter.toJson(writer, value.productId)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("imageUrl")
    stringAdapter.toJson(writer, value.imageUrl)
    writer.name("creators")
    arrayOfAPICreatorAdapter.toJson(writer, value.creators)
    writer.name("isDigitalPurchaseSuspended")
    booleanAdapter.toJson(writer, value.isDigitalPurchaseSuspended)
    writer.name("subtitle")
    nullableStringAdapter.toJson(writer, value.subtitle)
    writer.name("currentOffer")
    nullableAPICurrentOfferAdapter.toJson(writer, value.currentOffer)
    writer.name("priceRibbon")
    nullableAPIPriceRibbonAdapter.toJson(writer, value.priceRibbon)
    writer.name("mainCategory")
    nullableAPIProductCategoryAdapter.toJson(writer, value.mainCategory)
    writer.name("additionalProfits")
    nullableArrayOfAPIProductProfitAdapter.toJson(writer, value.additionalProfits)
    writer.name("productRating")
    nullableAPIRatingAdapter.toJson(writer, value.productRating)
    writer.endObject()
  }
}
