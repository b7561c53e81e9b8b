/*
 * Converts a CarouselElement to and from JSON, where title and buttons are required and subtitle
 * and imageUrl may be null or absent. Buttons pass through QuickButtonAdapter wrapped as a
 * buffered object inside a list in both directions, so the nested value must be an array of
 * objects.
 */
package ai.priledex.messages.template

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import ai.priledex.adapters.JsonFailures

@Suppress("BooleanMethodIsAlwaysInverted")
object CardAdapter : Adapter<CarouselElement> {
  /**
   * Index order here must match the when branches in fromJson.
   */
  val RESPONSE_NAMES: List<String> = listOf(
    "title",
    "subtitle",
    "imageUrl",
    "buttons"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CarouselElement {
    var title: String? = null
    var subtitle: String? = null
    var imageUrl: String? = null
    var buttons: List<ThreeWayActionButton>? = null
    // Loops until selectName gives a result outside 0..3; a key that appears twice keeps its last
    // value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> buttons = QuickButtonAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only title and buttons raise a read failure when missing; an empty buttons array is accepted
    // and becomes an empty list.
    return CarouselElement(
      title = title ?: throw JsonFailures.failJsonRead(reader, "title"),
      subtitle = subtitle,
      imageUrl = imageUrl,
      buttons = buttons ?: throw JsonFailures.failJsonRead(reader, "buttons")
    )
  }

  /**
   * Writes all four keys every time, emitting null for an unset subtitle or imageUrl rather than
   * leaving the key out.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CarouselElement) {
    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("subtitle")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
    writer.name("imageUrl")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
    writer.name("buttons")
    QuickButtonAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.buttons)
  }
}
