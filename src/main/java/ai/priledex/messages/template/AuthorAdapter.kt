/*
 * Reads and writes an Author as a JSON object with __typename, appId, an optional userId and a
 * nested metadata object. fromJson stores each value by its index in RESPONSE_KEYS, then fails on
 * any required field that is still unset.
 */
package ai.priledex.messages.template

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import ai.priledex.adapters.JsonFailures

object AuthorAdapter : Adapter<Author> {
    /**
     * Each position here is the index matched by a when branch in fromJson, so the list and the
     * branches must change together.
     */
    val RESPONSE_KEYS = listOf(
      "__typename",
      "appId",
      "userId",
      "metadata",
    )

    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: Author) {
        writer.name("__typename")
        StringAdapter.toJson(writer, adapters, value.typename)

        writer.name("appId")
        StringAdapter.toJson(writer, adapters, value.appId)

        writer.name("userId")
        // userId is always written, as JSON null when it has no value.
        NullableStringAdapter.toJson(writer, adapters, value.userId)

        writer.name("metadata")
        // obj() wraps the adapter so metadata is written and read as its own nested JSON object.
        UserProfileAdapter.obj().toJson(writer, adapters, value.metadata)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Author = with(reader) {
        var typename: String? = null
        var appId: String? = null
        var userId: String? = null
        var metadata: UserMetadata? = null

        while (true) {
            // Any result other than 0 to 3 ends the loop.
            when (selectName(RESPONSE_KEYS)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> appId = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> userId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> metadata = UserProfileAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // userId is not checked: a missing or null userId stays null in the result.
        if (typename == null) throw JsonFailures.failJsonRead(reader, "__typename")
        if (appId == null) throw JsonFailures.failJsonRead(reader, "appId")
        if (metadata == null) throw JsonFailures.failJsonRead(reader, "metadata")

        Author(typename, appId, userId, metadata)
    }
}
