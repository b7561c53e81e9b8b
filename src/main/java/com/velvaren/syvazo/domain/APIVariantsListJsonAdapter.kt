/*
 * Converts APIVariantsList to and from JSON, reading the variants array through an APIVariant[]
 * adapter and the other keys through Boolean and nullable String adapters. fromJson requires
 * variants and sheetShowPrices, and it marks in mask0 which of the two optional strings appeared.
 * If both appeared, it calls the constructor directly. Otherwise it calls the defaults
 * constructor, found by reflection and cached in constructorRef, and passes mask0 so that absent
 * fields take their null defaults. toJson writes all four keys in declaration order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIVariantsListJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<APIVariantsList>() {
  public override fun toString(): String = buildString(37) {
          append("GeneratedJsonAdapter(").append("APIVariantsList").append(')')
      }

  /**
   * The index order here fixes cases 0 to 3 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("variants",
      "sheetShowPrices", "sheetTitle", "chooserLabel")

  /**
   * Types.arrayOf builds the APIVariant[] type, so each element is read through Moshi's APIVariant
   * adapter.
   */
  private val arrayOfAPIVariantAdapter: JsonAdapter<Array<APIVariant>> =
      moshi.adapter<Array<APIVariant>>(Types.arrayOf(APIVariant::class.java),
      emptySet(), "variants")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "sheetShowPrices")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "sheetTitle")

  /**
   * This cache is shared across calls; the parameter list in the lookup below must mirror the
   * APIVariantsList constructor, followed by the int mask and the marker.
   */
  @Volatile
  private var constructorRef: Constructor<APIVariantsList>? = null

  public override fun fromJson(reader: JsonReader): APIVariantsList {
    var variants: Array<APIVariant>? = null
    var sheetShowPrices: Boolean? = null
    var sheetTitle: String? = null
    var chooserLabel: String? = null
    // Bit 2 is cleared when sheetTitle is read and bit 3 when chooserLabel is read, which matches
    // their positions among the constructor parameters.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> variants = arrayOfAPIVariantAdapter.fromJson(reader) ?: throw Util.unexpectedNull("variants",
            "variants", reader)
        1 -> sheetShowPrices = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sheetShowPrices",
            "sheetShowPrices", reader)
        2 -> {
          sheetTitle = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          chooserLabel = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffff3 means both bits were cleared; when only sheetTitle is present, mask0 is
    // 0xfffffffb, bit 3 stays set and chooserLabel gets its default of null.
    if (mask0 == 0xfffffff3.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return APIVariantsList(
          variants = variants ?: throw Util.missingProperty("variants", "variants", reader),
          sheetShowPrices = sheetShowPrices ?: throw Util.missingProperty("sheetShowPrices",
              "sheetShowPrices", reader),
          sheetTitle = sheetTitle,
          chooserLabel = chooserLabel
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("DEPRECATION")
      val localConstructor: Constructor<APIVariantsList> = this.constructorRef ?:
          APIVariantsList::class.java.getDeclaredConstructor(Array<APIVariant>::class.java,
          Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          variants ?: throw Util.missingProperty("variants", "variants", reader),
          sheetShowPrices ?: throw Util.missingProperty("sheetShowPrices", "sheetShowPrices", reader),
          sheetTitle,
          chooserLabel,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: APIVariantsList?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("variants")
    arrayOfAPIVariantAdapter.toJson(writer, value_.variants)
    writer.name("sheetShowPrices")
    booleanAdapter.toJson(writer, value_.sheetShowPrices)
    writer.name("sheetTitle")
    // A null title still goes through the adapter; the writer's serializeNulls setting decides
    // whether it emits null or drops the name and value.
    nullableStringAdapter.toJson(writer, value_.sheetTitle)
    writer.name("chooserLabel")
    nullableStringAdapter.toJson(writer, value_.chooserLabel)
    writer.endObject()
  }
}
