/*
 * Reads and writes a UrlButtonTemplate as three string fields: message, caption and url. Both
 * functions handle only the fields, leaving the caller to open and close the enclosing object.
 */
package ai.priledex.messages.template

import ai.priledex.adapters.JsonFailures
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader

internal abstract class MessageTemplateAdapter : Adapter<UrlButtonTemplate> {
    companion object {
        /**
         * The order here sets the selectName indices: 0 is message, 1 is caption and 2 is url.
         */
        @JvmField
        val keys = listOf(
            "message",
            "caption",
            "url"
        )

        @JvmStatic
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UrlButtonTemplate {
            var message: String? = null
            var caption: String? = null
            var url: String? = null
            // Fields may come in any order, and a repeated key keeps its last value; any other
            // selectName result ends the loop.
            while (true) {
                when (reader.selectName(keys)) {
                    0 -> message = StringAdapter.fromJson(reader, customScalarAdapters) as String
                    1 -> caption = StringAdapter.fromJson(reader, customScalarAdapters) as String
                    2 -> url = StringAdapter.fromJson(reader, customScalarAdapters) as String
                    else -> break
                }
            }
            // Required fields are checked in this order after reading, so if both message and url
            // are absent, the failure names message.
            if (message == null) {
                throw JsonFailures.failJsonRead(reader, "message")
            }
            if (caption == null) {
                throw JsonFailures.failJsonRead(reader, "caption")
            }
            if (url == null) {
                throw JsonFailures.failJsonRead(reader, "url")
            }

            return UrlButtonTemplate(message, caption , url)
        }

        @JvmStatic
        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UrlButtonTemplate) {
            // Fields are always written in the fixed order message, caption, url, whatever order
            // they were read in.
            writer.name("message")
            StringAdapter.toJson(writer, customScalarAdapters, value.message)
            writer.name("caption")
            StringAdapter.toJson(writer, customScalarAdapters, value.caption)
            writer.name("url")
            StringAdapter.toJson(writer, customScalarAdapters, value.url)
        }
    }
}
