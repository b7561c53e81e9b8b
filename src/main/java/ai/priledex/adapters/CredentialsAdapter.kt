/*
 * Converts a SignupInput to and from JSON with two required string fields, userId and password.
 * fromJson reads them in any order and stops at the first selectName result that is neither index.
 * It then throws through JsonFailures.failJsonRead if either field was never read. toJson writes
 * both name/value pairs without opening an object, so callers such as SignupAdapter wrap it with
 * obj().
 */
package ai.priledex.adapters

import ai.priledex.messaging.operations.SignupInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object CredentialsAdapter : Adapter<SignupInput> {
    /**
     * The when branches match on positions in this list, so reordering it changes which variable
     * each value is stored in.
     */
    val FIELD_NAMES = listOf("userId", "password")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): SignupInput {
        var userId: String? = null
        var password: String? = null

        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> userId = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> password = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        if (userId == null) {
            throw JsonFailures.failJsonRead(reader, "userId")
        }

        if (password == null) {
            throw JsonFailures.failJsonRead(reader, "password")
        }

        return SignupInput(userId = userId, password = password)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SignupInput
    ) {
        writer.name("userId")
        StringAdapter.toJson(writer, customScalarAdapters, value.userId)
        writer.name("password")
        StringAdapter.toJson(writer, customScalarAdapters, value.password)
    }
}
