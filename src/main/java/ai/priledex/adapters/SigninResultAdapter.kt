/*
 * Reads and writes a SigninPayload made of an optional token result and an optional list of
 * Position errors. Neither field is required: an absent key stays null, so a missing result and an
 * explicit JSON null produce the same SigninPayload. toJson always writes both names and emits
 * null where a value is absent.
 */
package ai.priledex.adapters

import ai.priledex.graphql.schema.Position
import ai.priledex.obfs.adapter2.PositionAdapter
import ai.priledex.messaging.operations.AuthResult
import ai.priledex.messaging.operations.SigninPayload
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object SigninResultAdapter : Adapter<SigninPayload> {
    val FIELD_NAMES = listOf("result", "errors")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SigninPayload {
        var result: AuthResult? = null
        var errors: List<Position>? = null
        while (true) {
            val __field = reader.selectName(FIELD_NAMES)
            when (__field) {
                // nullable() returns null for a JSON null; otherwise obj() opens the object and
                // TokenAdapter requires its token field.
                0 -> result = TokenAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                // Here nullable() covers the list itself; each element goes through
                // PositionAdapter.
                1 -> errors = PositionAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return SigninPayload(result, errors)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SigninPayload) {
        writer.name("result")
        TokenAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.result)

        writer.name("errors")
        PositionAdapter.list().nullable().toJson(writer, customScalarAdapters, value.errors)
    }
}
