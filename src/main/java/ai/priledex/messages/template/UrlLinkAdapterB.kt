/*
 * Builds a UrlButtonAction2 from a JSON object's caption and url strings through the companion's
 * static read. There is no write path.
 */
package ai.priledex.messages.template

import ai.priledex.adapters.JsonFailures
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader

@Suppress("UNCHECKED_CAST", "MagicNumber")
internal abstract class UrlLinkAdapterB : Adapter<UrlButtonAction2> {
    internal companion object {
        @JvmField
        val fieldNames = listOf("caption", "url")

        @JvmStatic
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UrlButtonAction2 {
            var caption: String? = null
            var url: String? = null
            // Each pass handles one known key. Anything selectName returns besides 0 or 1 stops
            // the loop, and a repeated key overwrites the earlier value.
            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> caption = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A field that was never seen stays null and throws JsonFailures.failJsonRead's error
            // for its name; caption is tested before url.
            return UrlButtonAction2(
                    caption = caption ?: throw JsonFailures.failJsonRead(reader, "caption"),
                    url = url ?: throw JsonFailures.failJsonRead(reader, "url")
            )
        }
    }
}
