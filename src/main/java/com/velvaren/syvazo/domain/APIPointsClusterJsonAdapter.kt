/*
 * Reads and writes APIPointsCluster as a JSON object with keys location, pointsCount and
 * pointsArea. The nested objects go to the APILocation and APILocationArea adapters obtained from
 * Moshi, and the count goes to an int adapter. All three keys are required: reading collects them
 * in one pass, skipping other keys, and builds the cluster only after endObject.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class APIPointsClusterJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIPointsCluster>() {
  private val options = JsonReader.Options.of("location", "pointsCount", "pointsArea")

  private val aPILocationAdapter = moshi.adapter<APILocation>(APILocation::class.java,
      emptySet(), "location")

  /**
   * Requested for the primitive int type, so the count is read and written as a JSON number.
   */
  private val intAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(),
      "pointsCount")

  private val aPILocationAreaAdapter = moshi.adapter<APILocationArea>(APILocationArea::class.java,
      emptySet(), "pointsArea")

  override fun fromJson(reader: JsonReader): APIPointsCluster {
    var location: APILocation? = null
    // Boxed nullable Int, so null can mark an absent key until the object is closed.
    var pointsCount: Int? = null
    var pointsArea: APILocationArea? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> location = aPILocationAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("location", "location", reader)
        1 -> pointsCount = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("pointsCount", "pointsCount", reader)
        2 -> pointsArea = aPILocationAreaAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("pointsArea", "pointsArea", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return APIPointsCluster(
        location = location ?: throw Util.missingProperty("location", "location", reader),
        pointsCount = pointsCount ?: throw Util.missingProperty("pointsCount", "pointsCount",
            reader),
        pointsArea = pointsArea ?: throw Util.missingProperty("pointsArea", "pointsArea", reader)
    )
  }

  /**
   * A null cluster throws rather than writing JSON null; nested values are written through the
   * same adapters used for reading, with keys in options order.
   */
  override fun toJson(writer: JsonWriter, value_: APIPointsCluster?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("location")
    aPILocationAdapter.toJson(writer, value_.location)
    writer.name("pointsCount")
    intAdapter.toJson(writer, value_.pointsCount)
    writer.name("pointsArea")
    aPILocationAreaAdapter.toJson(writer, value_.pointsArea)
    writer.endObject()
  }

  /**
   * 38 is 21 for the prefix, 16 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(38) {
    append("GeneratedJsonAdapter(").append("APIPointsCluster").append(')')
  }
}
