/*
 * Converts APIAccountBenefit to and from a JSON object with Moshi, handing each field to a child
 * adapter taken from the Moshi instance at construction. fromJson walks the object's keys against
 * the options table and keeps the last value seen for each key in a local variable. Required
 * fields are checked only after the object is closed. Whether a ribbon key appeared decides
 * between the plain constructor and a cached reflective one that applies the default. toJson
 * writes all five keys in a fixed order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIAccountBenefitJsonAdapter(moshi: Moshi) : JsonAdapter<APIAccountBenefit>() {
  /**
   * The index of each name here is the number returned by selectName in fromJson, so reordering
   * this list means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("imageUrl", "title", "description",
      "destinationUrl", "ribbon")

  private val aPIImageUrlAdapter: JsonAdapter<APIImageUrl> = moshi.adapter(APIImageUrl::class.java, emptySet(),
      "imageUrl")

  /**
   * Used for both title and description, since both are APIMarkupString.
   */
  private val aPIMarkupStringAdapter: JsonAdapter<APIMarkupString> = moshi.adapter(APIMarkupString::class.java,
      emptySet(), "title")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "destinationUrl")

  private val nullableAPIRibbonAdapter: JsonAdapter<APIRibbon?> = moshi.adapter(APIRibbon::class.java, emptySet(),
      "ribbon")

  @Volatile
  private var constructorRef: Constructor<APIAccountBenefit>? = null

  override fun fromJson(reader: JsonReader): APIAccountBenefit {
    var imageUrl: APIImageUrl? = null
    var title: APIMarkupString? = null
    var description: APIMarkupString? = null
    var destinationUrl: String? = null
    var ribbon: APIRibbon? = null
    // All bits start set, meaning every defaultable parameter takes its default; only bit 4
    // (ribbon, the fifth parameter) is ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for a required field fails here at once, while a missing key
          // fails later, when the object is built.
          imageUrl = aPIImageUrlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl", "imageUrl", reader)
        }
        1 -> {
          title = aPIMarkupStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        }
        2 -> {
          description = aPIMarkupStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
              "description", reader)
        }
        3 -> {
          destinationUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("destinationUrl",
              "destinationUrl", reader)
        }
        4 -> {
          ribbon = nullableAPIRibbonAdapter.fromJson(reader)
          // Clearing bit 4 marks ribbon as supplied even when its JSON value was null, so an
          // explicit null still counts as present.
          mask0 = mask0 and 0xffffffef.toInt()
        }
      }
    }
    reader.endObject()
    // Example: with a ribbon key, -1 AND 0xffffffef gives 0xffffffef, so the plain constructor
    // runs; without one, mask0 stays -1 and the reflective branch passes -1, letting Kotlin fill
    // in ribbon's default.
    if (mask0 == 0xffffffef.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return APIAccountBenefit(
          imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
          title = title ?: throw Util.missingProperty("title", "title", reader),
          description = description ?: throw Util.missingProperty("description", "description", reader),
          destinationUrl = destinationUrl ?: throw Util.missingProperty("destinationUrl", "destinationUrl",
              reader),
          ribbon = ribbon)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          APIAccountBenefit::class.java.getDeclaredConstructor(APIImageUrl::class.java,
              APIMarkupString::class.java, APIMarkupString::class.java, String::class.java,
              APIRibbon::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
          }
      // The trailing mask and null fill the Int and marker parameters named in the lookup above,
      // and a missing required field still throws before the call.
      return localConstructor.newInstance(
          imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
          title ?: throw Util.missingProperty("title", "title", reader),
          description ?: throw Util.missingProperty("description", "description", reader),
          destinationUrl ?: throw Util.missingProperty("destinationUrl", "destinationUrl", reader),
          ribbon,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: APIAccountBenefit?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("imageUrl")
    aPIImageUrlAdapter.toJson(writer, value_.imageUrl)
    writer.name("title")
    aPIMarkupStringAdapter.toJson(writer, value_.title)
    writer.name("description")
    aPIMarkupStringAdapter.toJson(writer, value_.description)
    writer.name("destinationUrl")
    stringAdapter.toJson(writer, value_.destinationUrl)
    writer.name("ribbon")
    // ribbon goes through its nullable adapter, so a null ribbon is handed to the writer instead
    // of being rejected here.
    nullableAPIRibbonAdapter.toJson(writer, value_.ribbon)
    writer.endObject()
  }

  override fun toString(): String = StringBuilder(39)
      .append("GeneratedJsonAdapter(").append("APIAccountBenefit").append(')')
      .toString()
}
