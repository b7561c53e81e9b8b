/*
 * Reads and writes a VideoTemplate as the JSON fields "url" and "buttons", where buttons is a list
 * of objects handled by CarouselButtonAdapter. Neither function opens or closes the surrounding
 * object, so the caller must position the reader or writer inside one.
 */
package ai.priledex.messages.template

import ai.priledex.adapters.JsonFailures
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj

internal abstract class ButtonsTemplateAdapter : Adapter<VideoTemplate> {
    companion object {
        /**
         * A key's index in this list is what selectName returns, so 0 means url and 1 means
         * buttons.
         */
        @JvmField
        val keys = listOf(
            "url",
            "buttons"
        )

        @JvmStatic
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoTemplate {
            var url: String? = null
            var buttons: List<FourWayActionButton>? = null
            // Keys may arrive in any order, and a repeated key overwrites the earlier value; any
            // result other than 0 or 1 ends the loop.
            while (true) {
                when (reader.selectName(keys)) {
                    0 -> url = StringAdapter.fromJson(reader, customScalarAdapters) as String
                    1 -> buttons = CarouselButtonAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Both fields are checked only after the loop, so a missing key fails by its name
            // rather than as a null error.
            if (url == null) {
                throw JsonFailures.failJsonRead(reader, "url")
            }
            if (buttons == null) {
                throw JsonFailures.failJsonRead(reader, "buttons")
            }

            return VideoTemplate(url, buttons)
        }

        @JvmStatic
        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VideoTemplate) {
            writer.name("url")
            StringAdapter.toJson(writer, customScalarAdapters, value.url)
            writer.name("buttons")
            CarouselButtonAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.buttons)
        }
    }
}
