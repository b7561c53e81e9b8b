/*
 * Reads a JSON object with caption and phoneNumber strings into a PhoneCallButton through the
 * companion's static read. The class adds no write.
 */
package ai.priledex.messages.template

import ai.priledex.adapters.JsonFailures
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader

@Suppress("UNCHECKED_CAST", "MagicNumber")
internal abstract class CallButtonAdapter : Adapter<PhoneCallButton> {
    internal companion object {
        @JvmField
        val fieldNames = listOf("caption", "phoneNumber")

        @JvmStatic
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PhoneCallButton {
            var caption: String? = null
            var phoneNumber: String? = null
            // Stops at the first selectName result that is neither 0 nor 1, and a repeated key
            // keeps its last value.
            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> caption = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> phoneNumber = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Example: {"phoneNumber":"123"} leaves caption null, so the "caption" failure is
            // thrown before phoneNumber is checked.
            return PhoneCallButton(
                    caption = caption ?: throw JsonFailures.failJsonRead(reader, "caption"),
                    phoneNumber = phoneNumber ?: throw JsonFailures.failJsonRead(reader, "phoneNumber")
            )
        }
    }
}
