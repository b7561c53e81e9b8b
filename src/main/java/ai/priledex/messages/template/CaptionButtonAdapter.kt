/*
 * Converts a SimpleButton to and from a JSON object with two required string keys, caption and
 * buttonId. fromJson loops over the object's keys by their index in RESPONSE_NAMES and throws a
 * read failure if either key never appeared. toJson writes both keys in fixed order but does not
 * open or close the object, so the caller must supply the enclosing braces.
 */
package ai.priledex.messages.template

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.priledex.adapters.JsonFailures

@Suppress("BooleanMethodIsAlwaysInverted")
object CaptionButtonAdapter : Adapter<SimpleButton> {
  /**
   * Positions matter: selectName returns an index into this list, and the when branches below rely
   * on 0 meaning caption and 1 meaning buttonId.
   */
  val RESPONSE_NAMES: List<String> = listOf(
    "caption",
    "buttonId"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SimpleButton {
    var caption: String? = null
    var buttonId: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> caption = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> buttonId = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return SimpleButton(
      caption = caption ?: throw JsonFailures.failJsonRead(reader, "caption"),
      buttonId = buttonId ?: throw JsonFailures.failJsonRead(reader, "buttonId")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SimpleButton) {
    writer.name("caption")
    StringAdapter.toJson(writer, customScalarAdapters, value.caption)
    writer.name("buttonId")
    StringAdapter.toJson(writer, customScalarAdapters, value.buttonId)
  }
}
