package pl.p24.sdk.network

import kotlinx.serialization.json.Json

/** Reads JSON answers, ignoring keys that the SDK's classes don't hold. */
class DecodeFromJsonString {
    @PublishedApi
    internal val json = Json { ignoreUnknownKeys = true }

    operator fun invoke(): Json = json

    /** Gives null when the text is no JSON of type T. */
    inline operator fun <reified T> invoke(body: String): T? =
        try {
            json.decodeFromString<T>(body)
        } catch (e: Exception) {
            null
        }
}
