/*
 * Converts an AuthResult to and from a JSON object with one required string field, token;
 * SigninResultAdapter uses it for the signin result.
 */
package ai.priledex.adapters

import ai.priledex.messaging.operations.AuthResult
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object TokenAdapter : Adapter<AuthResult> {
    val FIELD_NAMES = listOf("token")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): AuthResult {
        var token: String? = null

        // Any selectName result other than 0 ends the loop, so token stays null unless its name
        // was matched.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 ->token = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing token throws the error built by JsonFailures.failJsonRead, naming the field,
        // instead of returning an AuthResult.
        if (token == null) {
            throw JsonFailures.failJsonRead(reader, "token")
        }

        return AuthResult(token)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AuthResult
    ) {
        writer.name("token")
        StringAdapter.toJson(writer, customScalarAdapters, value.token)
    }
}
