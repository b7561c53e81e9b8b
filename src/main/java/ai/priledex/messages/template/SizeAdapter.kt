/*
 * Converts a ScreenSize to and from a JSON object with required integer width and height. fromJson
 * maps each key through its index in RESPONSE_NAMES and fails if either is absent; toJson writes
 * width then height without opening or closing the object.
 */
package ai.priledex.messages.template

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.priledex.adapters.JsonFailures

@Suppress("BooleanMethodIsAlwaysInverted")
object SizeAdapter : Adapter<ScreenSize> {
  val RESPONSE_NAMES: List<String> = listOf(
    "width",
    "height"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScreenSize {
    var width: Int? = null
    var height: Int? = null
    // A key repeated in the input overwrites the earlier value, so width 100 followed by width 200
    // yields 200.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> width = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> height = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ScreenSize(
      width ?: throw JsonFailures.failJsonRead(reader, "width"),
      height ?: throw JsonFailures.failJsonRead(reader, "height")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ScreenSize) {
    writer.name("width")
    IntAdapter.toJson(writer, customScalarAdapters, value.width)
    writer.name("height")
    IntAdapter.toJson(writer, customScalarAdapters, value.height)
  }
}
