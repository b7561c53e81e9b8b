/*
 * Converts APICities to and from a JSON object whose only recognised key, "cities", holds an array
 * of APICity. Unknown keys are skipped while reading. The array is required and non-null, so both
 * an explicit null and an absent key make fromJson throw.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class APICitiesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<APICities>() {
  private val options: JsonReader.Options = JsonReader.Options.of("cities")

  /**
   * Each array element is decoded and encoded by the APICity adapter that Moshi resolves for the
   * element type.
   */
  private val arrayOfAPICityAdapter: JsonAdapter<Array<APICity>> =
      moshi.adapter(Types.arrayOf(APICity::class.java), emptySet(), "cities")

  public override fun toString(): String = "GeneratedJsonAdapter(${"APICities"})"

  public override fun fromJson(reader: JsonReader): APICities {
    var cities: Array<APICity>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // cities
          cities = arrayOfAPICityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cities", "cities", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reaching this point without a "cities" key throws missingProperty rather than building an
    // object with no array.
    return APICities(
      cities = cities ?: throw Util.missingProperty("cities", "cities", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: APICities?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cities")
    arrayOfAPICityAdapter.toJson(writer, value_.cities)
    writer.endObject()
  }
}
