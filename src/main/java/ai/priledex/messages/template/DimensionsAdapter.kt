/*
 * Converts Dimensions to and from a JSON object holding two required integers, width and height.
 * fromJson matches keys by their index in RESPONSE_NAMES and throws a read failure if either is
 * missing; toJson writes width then height into an object the caller has opened.
 */
package ai.priledex.messages.template

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.priledex.adapters.JsonFailures

@Suppress("BooleanMethodIsAlwaysInverted")
object DimensionsAdapter : Adapter<Dimensions> {
  val RESPONSE_NAMES: List<String> = listOf(
    "width",
    "height"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Dimensions {
    var width: Int? = null
    var height: Int? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> width = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> height = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Arguments are passed by position; a missing key throws here, so {"width": 320} fails on
    // height.
    return Dimensions(
      width ?: throw JsonFailures.failJsonRead(reader, "width"),
      height ?: throw JsonFailures.failJsonRead(reader, "height")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Dimensions) {
    writer.name("width")
    IntAdapter.toJson(writer, customScalarAdapters, value.width)
    writer.name("height")
    IntAdapter.toJson(writer, customScalarAdapters, value.height)
  }
}
