/*
 * Converts between JSON and OnAnnouncement, whose text is a string and whose visibility is an
 * AnnouncementVisibility carried as its raw string. Read collects both keys and requires each one.
 * Write emits them in the same order, text first and then visibility.
 */
package ai.priledex.messages.template

import ai.priledex.adapters.JsonFailures
import ai.priledex.graphql.schema.AnnouncementVisibility
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

@Suppress("UNCHECKED_CAST", "MagicNumber")
internal abstract class TextVisibilityAdapter : Adapter<OnAnnouncement> {
    internal companion object {
        @JvmField
        val fieldNames = listOf("text", "visibility")

        @JvmStatic
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnAnnouncement {
            var text: String? = null
            var visibility: AnnouncementVisibility? = null
            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
                    // A raw string that matches no constant's rawValue becomes UNKNOWN__ instead
                    // of failing. If nextString returns null, the !! throws.
                    1 -> visibility = reader.nextString()!!.let { rawValue -> AnnouncementVisibility.values().find { it.rawValue == rawValue } ?:
                            AnnouncementVisibility.UNKNOWN__ }
                    else -> break
                }
            }
            // A missing text or visibility throws the JsonFailures.failJsonRead error for that
            // key, and text is checked first.
            return OnAnnouncement(
                    text = text ?: throw JsonFailures.failJsonRead(reader, "text"),
                    visibility = visibility ?: throw JsonFailures.failJsonRead(reader, "visibility")
            )
        }

        @JvmStatic
        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnAnnouncement) {
            // Only the two name/value pairs are written; beginning and ending the enclosing object
            // is left to the caller.
            writer.name("text")
            StringAdapter.toJson(writer, customScalarAdapters, value.text)
            writer.name("visibility")
            writer.value(value.visibility.rawValue)
        }
    }
}
