/*
 * Maps the signup response field to SignUpMutationData and reads its value as a SignupInput object
 * through CredentialsAdapter. An absent key and a JSON null both leave signup null, and neither
 * case raises an error.
 */
package ai.priledex.adapters

import ai.priledex.messaging.operations.SignUpMutationData
import ai.priledex.messaging.operations.SignupInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object SignupAdapter : Adapter<SignUpMutationData> {
    val FIELD_NAMES = listOf("signup")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): SignUpMutationData {
        var signup: SignupInput? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // When signup does hold an object, CredentialsAdapter still throws if userId or
                // password is missing inside it.
                0 -> signup = CredentialsAdapter.obj().nullable()
                    .fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        return SignUpMutationData(signup)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SignUpMutationData
    ) {
        writer.name("signup")
        // A null signup is written as JSON null under the name rather than left out.
        CredentialsAdapter.obj().nullable()
            .toJson(writer, customScalarAdapters, value.signup)
    }

}
