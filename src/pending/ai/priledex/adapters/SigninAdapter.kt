package ai.priledex.adapters

import ai.priledex.obfs.operations.SignInData
import ai.priledex.messaging.operations.SigninPayload
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * Root data adapter for the signin response. The signin field is required.
 */
object SigninAdapter : Adapter<SignInData> {
    val FIELD_NAMES = listOf("signin")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): SignInData {
        var signin: SigninPayload? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // Not buffered, because SigninResultAdapter reads its fields in a single pass
                // without rewinding.
                0 -> signin = SigninResultAdapter.obj()
                    .fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        // A missing signin field fails the read rather than returning SignInData without a
        // payload.
        if (signin == null) {
            throw JsonFailures.failJsonRead(reader, "signin")
        }

        return SignInData(signin)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SignInData
    ) {
        writer.name("signin")
        SigninResultAdapter.obj().toJson(writer, customScalarAdapters, value.signin)
    }

}
