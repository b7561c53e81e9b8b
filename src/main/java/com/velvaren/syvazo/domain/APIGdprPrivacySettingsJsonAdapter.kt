/*
 * Converts APIGdprPrivacySettings to and from a JSON object with Moshi, handing each of the two
 * nested objects to an adapter taken from the Moshi instance. Reading gathers both fields into
 * nullable locals in whatever order the keys arrive, then builds the data class once the object
 * closes. Writing emits the two keys in a fixed order, so output order does not depend on input
 * order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class APIGdprPrivacySettingsJsonAdapter(moshi: Moshi) : JsonAdapter<APIGdprPrivacySettings>() {
  /**
   * selectName returns the position in this list, so the when branches 0 and 1 rely on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("gdprPrivacyData", "bottomSheetData")

  private val aPIGdprPrivacyDataAdapter: JsonAdapter<APIGdprPrivacyData> = moshi.adapter(APIGdprPrivacyData::class.java, emptySet(), "gdprPrivacyData")

  private val aPIGdprBottomSheetDataAdapter: JsonAdapter<APIGdprBottomSheetData> =
      moshi.adapter<APIGdprBottomSheetData>(APIGdprBottomSheetData::class.java, emptySet(), "bottomSheetData")

  override fun fromJson(reader: JsonReader): APIGdprPrivacySettings {
    reader.beginObject()
    var gdprPrivacyData: APIGdprPrivacyData? = null
    var bottomSheetData: APIGdprBottomSheetData? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here throws at once, and a repeated key overwrites the earlier value.
        0 -> gdprPrivacyData = aPIGdprPrivacyDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gdprPrivacyData", "gdprPrivacyData",
            reader)
        1 -> bottomSheetData = aPIGdprBottomSheetDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bottomSheetData", "bottomSheetData",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that is absent from the object is only reported here, after endObject.
    return APIGdprPrivacySettings(
        gdprPrivacyData = gdprPrivacyData ?: throw Util.missingProperty("gdprPrivacyData", "gdprPrivacyData", reader),
        bottomSheetData = bottomSheetData ?: throw Util.missingProperty("bottomSheetData", "bottomSheetData", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: APIGdprPrivacySettings?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("gdprPrivacyData")
    aPIGdprPrivacyDataAdapter.toJson(writer, value_.gdprPrivacyData)
    writer.name("bottomSheetData")
    aPIGdprBottomSheetDataAdapter.toJson(writer, value_.bottomSheetData)
    writer.endObject()
  }

  /**
   * Capacity 44 is the exact length: 21 characters for the prefix, 22 for the type name and 1 for
   * the parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("APIGdprPrivacySettings").append(')') 
  }
}
