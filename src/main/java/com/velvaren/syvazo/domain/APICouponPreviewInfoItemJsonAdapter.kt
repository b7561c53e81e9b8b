/*
 * Converts APICouponPreviewInfoItem to and from a JSON object with a required "text" and an
 * optional "icon". fromJson accepts the keys in any order and hands each value to a field adapter
 * taken from Moshi at construction. It records in mask0 whether icon appeared, and that mask
 * chooses between the plain constructor and a defaults constructor found by reflection and cached
 * in constructorRef. toJson always writes text and then icon.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APICouponPreviewInfoItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<APICouponPreviewInfoItem>() {

  /**
   * Capacity 46 is the exact result length: 21 characters of prefix, 24 of class name and 1
   * closing parenthesis.
   */
  override fun toString(): String = buildString(46) {
    append("GeneratedJsonAdapter(").append("APICouponPreviewInfoItem").append(')')
  }

  /**
   * selectName returns a name's index in this list, so case 0 is text and case 1 is icon; any
   * other name gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("text", "icon")

  private val aPIMarkupStringAdapter: JsonAdapter<APIMarkupString> =
      moshi.adapter(APIMarkupString::class.java, emptySet(), "text")

  private val nullableAPIImageUrlAdapter: JsonAdapter<APIImageUrl?> =
      moshi.adapter(APIImageUrl::class.java, emptySet(), "icon")

  /**
   * Filled on the first read that lacks icon and reused after that; threads that race here may
   * each look it up.
   */
  @Volatile
  private var constructorRef: Constructor<APICouponPreviewInfoItem>? = null

  override fun fromJson(reader: JsonReader): APICouponPreviewInfoItem {
    var text: APIMarkupString? = null
    var icon: APIImageUrl? = null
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
          // A JSON null for text fails at once here, while an absent text fails only after the
          // object is closed.
          text = aPIMarkupStringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("text", "text", reader)
        }
        1 -> {
          icon = nullableAPIImageUrlAdapter.fromJson(reader)
          // Clearing bit 1 (the second constructor parameter) marks icon as seen even when its
          // value was null, so -1 becomes 0xFFFFFFFD and an explicit null wins over the default.
          mask0 = mask0 and 0x00000002.inv()
        }
      }
    }
    reader.endObject()
    // Every parameter with a default value was present, so the primary constructor is used directly
    if (mask0 == 0xfffffffd.toInt()) {
      @Suppress(
          "UNCHECKED_CAST",
          "USELESS_CAST"
      )
      return APICouponPreviewInfoItem(
          text = text ?: throw Util.missingProperty("text", "text", reader),
          icon = icon
      )
    }
    // Otherwise the synthetic defaults constructor fills in the missing values
    @Suppress("UNCHECKED_CAST")
    val localConstructor = constructorRef ?:
            APICouponPreviewInfoItem::class.java.getDeclaredConstructor(APIMarkupString::class.java,
    APIImageUrl::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { constructorRef = it }
    return localConstructor.newInstance(
        text ?: throw Util.missingProperty("text", "text", reader),
        icon,
        mask0,
        null
    )}

  override fun toJson(writer: JsonWriter, value_: APICouponPreviewInfoItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    aPIMarkupStringAdapter.toJson(writer, value_.text)
    writer.name("icon")
    nullableAPIImageUrlAdapter.toJson(writer, value_.icon)
    writer.endObject()
  }
}
