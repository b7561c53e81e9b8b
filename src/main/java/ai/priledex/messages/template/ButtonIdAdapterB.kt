/*
 * Builds a DefaultButtonAction2 from a JSON object's caption and buttonId strings through the
 * companion's static read. The class has no write path.
 */
package ai.priledex.messages.template

import ai.priledex.adapters.JsonFailures
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader

@Suppress("UNCHECKED_CAST", "MagicNumber")
internal abstract class ButtonIdAdapterB : Adapter<DefaultButtonAction2> {
    internal companion object {
        @JvmField
        val fieldNames = listOf("caption", "buttonId")

        @JvmStatic
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DefaultButtonAction2 {
            var caption: String? = null
            var buttonId: String? = null
            // Reads name/value pairs until selectName gives neither 0 nor 1; a key seen twice
            // keeps the later value.
            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> caption = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> buttonId = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A field that was never seen stays null and throws the error built by
            // JsonFailures.failJsonRead for its name. If both are absent, caption's error comes
            // first.
            return DefaultButtonAction2(
                    caption = caption ?: throw JsonFailures.failJsonRead(reader, "caption"),
                    buttonId = buttonId ?: throw JsonFailures.failJsonRead(reader, "buttonId")
            )
        }
    }
}
