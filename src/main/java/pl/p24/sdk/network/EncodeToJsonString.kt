/*
 * Encodes a value of a reified serializable type to a JSON string with the default Json settings.
 */
package pl.p24.sdk.network

import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/** Writes request bodies as JSON. */
class EncodeToJsonString {
    @PublishedApi
    internal val json = Json

    inline operator fun <reified T> invoke(value: T): String = json.encodeToString(value)
}
