/*
 * Reads and writes APIOfferActionBar as a JSON object whose only member is an optional
 * "lowestPriceMarkup". When the key is present, fromJson clears bit 0 of a mask and calls the
 * constructor directly. When it is absent, fromJson calls a reflectively found constructor that
 * takes the mask and applies the class's default. That constructor is looked up on first need and
 * cached in a volatile field for later calls.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * ```kotlin
 *
 * @JsonClass(generateAdapter = true)
 * data class APIOfferActionBar(
 *   @Json(name = "lowestPriceMarkup") val lowestPriceMarkup: APIMarkupString? = null,
 * )
 *
 * ```
 */
class APIOfferActionBarJsonAdapter : JsonAdapter<APIOfferActionBar> {
  private val options: JsonReader.Options = JsonReader.Options.of("lowestPriceMarkup")
  private val nullableAPIMarkupStringAdapter: JsonAdapter<APIMarkupString?>

  constructor(moshi: Moshi) : super() {
    val nullableAPIMarkupStringAdapter:
      JsonAdapter<APIMarkupString?> = moshi.adapter(APIMarkupString::class.java, emptySet(),
        "lowestPriceMarkup")
    this.nullableAPIMarkupStringAdapter = nullableAPIMarkupStringAdapter
  }

  @Volatile
  private var constructorRef: Constructor<APIOfferActionBar>? = null
  override fun fromJson(reader: JsonReader): APIOfferActionBar {
    reader.beginObject()
    // -1 marks every parameter as defaulted; bit 0 corresponds to lowestPriceMarkup.
    var mask0 = -1
    var lowestPriceMarkup: APIMarkupString? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          lowestPriceMarkup = this.nullableAPIMarkupStringAdapter.fromJson(reader)
          // Set even when the value read is null, so {"lowestPriceMarkup":null} yields mask -2 and
          // takes the direct constructor path.
          mask0 = 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffe.toInt()) {
      return APIOfferActionBar(lowestPriceMarkup)
    }
    var constructorRef = this.constructorRef
    if (constructorRef == null) {
      constructorRef = APIOfferActionBar::class.java.getDeclaredConstructor(*arrayOf(
        APIMarkupString::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER))
      this.constructorRef = constructorRef
    }
    // Example: {} leaves mask0 at -1, so this call passes null, -1 and a null marker.
    return constructorRef.newInstance(lowestPriceMarkup, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: APIOfferActionBar?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    } else {
      writer.beginObject()
      writer.name("lowestPriceMarkup")
      this.nullableAPIMarkupStringAdapter.toJson(writer, value_.lowestPriceMarkup)
      writer.endObject()
    }
  }

  override fun toString(): String {
    // The capacity 39 equals 21 + 17 + 1, the lengths of the three appended pieces.
    return buildString (39) {
      append("GeneratedJsonAdapter(")
      append("APIOfferActionBar")
      append(')')
    }
  }
}
