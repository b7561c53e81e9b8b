/*
 * Maps the signin response field to SignInData2. The nested payload is read and written through
 * SigninResultAdapter wrapped by obj(), which supplies the surrounding object braces. The read
 * loop accepts only the name signin and stops at any other selectName result.
 */
package ai.priledex.adapters

import ai.priledex.messaging.operations.SignInData2
import ai.priledex.messaging.operations.SigninPayload
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

object SigninAdapter : Adapter<SignInData2> {
    val FIELD_NAMES = listOf("signin")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): SignInData2 {
        var signin: SigninPayload? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // Unlike the sendText path, no buffering is requested here, since
                // SigninResultAdapter reads each field once without rewinding.
                0 -> signin = SigninResultAdapter.obj()
                    .fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        // A missing signin field fails the read rather than returning SignInData2 without a
        // payload.
        if (signin == null) {
            throw JsonFailures.failJsonRead(reader, "signin")
        }

        return SignInData2(signin)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SignInData2
    ) {
        writer.name("signin")
        // The name is written first, then obj() opens and closes the payload object around the
        // pairs SigninResultAdapter writes.
        SigninResultAdapter.obj().toJson(writer, customScalarAdapters, value.signin)
    }

}
