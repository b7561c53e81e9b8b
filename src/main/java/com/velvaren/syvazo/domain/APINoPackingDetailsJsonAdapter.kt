/*
 * Reads and writes APINoPackingDetails as a JSON object with a required "text" member and an
 * optional "ribbon" member, handing each value to an adapter obtained from Moshi in the
 * constructor. fromJson records in a bit mask whether "ribbon" appeared. If it did, the data class
 * constructor is called directly; otherwise a reflectively found constructor that takes the mask
 * is used, so the class's own default for ribbon applies. That constructor is looked up on first
 * need and cached in a volatile field.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APINoPackingDetailsJsonAdapter : JsonAdapter<APINoPackingDetails> {
  private val options: JsonReader.Options = JsonReader.Options.of("text", "ribbon")
  private val aPIMarkupStringAdapter: JsonAdapter<APIMarkupString>
  private val nullableAPIRibbonAdapter: JsonAdapter<com.velvaren.syvazo.domain.APIRibbon?>


  constructor(moshi: Moshi) : super() {
    val aPIMarkupStringAdapter: JsonAdapter<APIMarkupString> =
      moshi.adapter(APIMarkupString::class.java, emptySet(), "text")
    this.aPIMarkupStringAdapter = aPIMarkupStringAdapter
    val nullableAPIRibbonAdapter: JsonAdapter<APIRibbon?> = moshi.adapter(
      APIRibbon::class.java,
      emptySet(), "ribbon")
    this.nullableAPIRibbonAdapter = nullableAPIRibbonAdapter
  }

  @Volatile
  private var constructorRef: Constructor<APINoPackingDetails>? = null
  override fun fromJson(reader: JsonReader): APINoPackingDetails {
    reader.beginObject()
    // -1 has every bit set. Bit 1 stands for ribbon, and a set bit tells the mask-taking
    // constructor to use that parameter's default.
    var mask0 = -1
    var text: APIMarkupString? = null
    var ribbon: APIRibbon? = null
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          text = this.aPIMarkupStringAdapter.fromJson(reader)
          if (text == null) {
            throw Util.unexpectedNull("text", "text", reader)
          }
        }
        1 -> {
          ribbon = this.nullableAPIRibbonAdapter.fromJson(reader)
          // Clearing bit 1 gives -3 even when the value read is null, so an explicit "ribbon":
          // null is passed as null rather than replaced by the default.
          mask0 = 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // Example: {"text":…} alone leaves mask0 at -1 and falls through to the reflective path below.
    if (mask0 == 0xfffffffd.toInt()) {
      if (text == null) {
        throw Util.missingProperty("text", "text", reader)
      } else {
        return com.velvaren.syvazo.domain.APINoPackingDetails(text, ribbon)
      }
    }
    var constructorRef = this.constructorRef
    if (constructorRef == null) {
      constructorRef = APINoPackingDetails::class.java.getDeclaredConstructor(*arrayOf(
        APIMarkupString::class.java,
        APIRibbon::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER))
      this.constructorRef = constructorRef
    }
    if (text == null) {
      throw Util.missingProperty("text", "text", reader)
    } else {
      // The trailing null fills the marker parameter that the lookup above included.
      return constructorRef.newInstance(text, ribbon, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: APINoPackingDetails?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    } else {
      writer.beginObject()
      writer.name("text")
      this.aPIMarkupStringAdapter.toJson(writer, value_.text)
      writer.name("ribbon")
      this.nullableAPIRibbonAdapter.toJson(writer, value_.ribbon)
      writer.endObject()
    }
  }

  override fun toString(): String {
    // The capacity 41 is exactly 21 + 19 + 1, the lengths of the three appended pieces.
    return buildString (41) {
      append("GeneratedJsonAdapter(")
      append("APINoPackingDetails")
      append(')')
    }
  }
}
