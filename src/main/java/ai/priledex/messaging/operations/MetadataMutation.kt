/*
 * Defines the Apollo mutation named metadata, which sends a conversation id with name, locale,
 * time zone, phone, email and custom-parameter values and reads back __typename and errors. Apollo
 * calls serializeVariables to send the constructor values and document() for the query text. It
 * calls adapter() to parse the response through MetadataAdapter. The variable names written in
 * serializeVariables must match those declared in the document. equals, hashCode and toString all
 * cover the same ten properties: the nine constructor values plus imageFileId.
 */
package ai.priledex.messaging.operations

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import ai.priledex.graphql.schema.MutationFields
import ai.priledex.graphql.widget.MetadataSelections
import ai.priledex.adapters.MetadataAdapter
import ai.priledex.obfs.adapter2.CustomParamAdapter
import ai.priledex.obfs.schema.CustomParamInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

class MetadataMutation(
    val conversationId: String,
    val firstName: Optional.Present<String?>,
    val lastName: Optional.Present<String?>,
    val name: Optional.Present<String?>,
    val locale: Optional.Present<String?>,
    val timeZone: Optional.Present<String?>,
    val phoneNumber: Optional.Present<String?>,
    val email: Optional.Present<String?>,
    val customParams: Optional.Present<List<CustomParamInput>?>
) : Mutation<MetadataData> {
    /**
     * imageFileId is always Optional.Absent and serializeVariables never writes it, so
     * $imageFileId is declared in document() but never given a value; it still takes part in
     * equals, hashCode and toString.
     */
    val imageFileId: Optional<String?> = Optional.Absent

    /**
     * The root field is named data and typed by MutationFields.mutationType, and its selection set
     * comes from MetadataSelections.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationFields.mutationType)
        .selections(MetadataSelections.selections as List<CompiledSelection>)
        .build()

    /**
     * obj() wraps MetadataAdapter so that it reads the response data between that object's braces.
     */
    override fun adapter(): Adapter<MetadataData> {
        return MetadataAdapter.obj()
    }

    /**
     * conversationId is always written. Every optional property is typed Optional.Present, so each
     * if below passes and all eight optional variables are sent; a null value goes out as JSON
     * null instead of being left out.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean
    ) {
        writer.name("conversationId")
        StringAdapter.toJson(writer, customScalarAdapters, conversationId)
        if (firstName is Optional.Present) {
            writer.name("firstName")
            // present() unwraps the Optional.Present and hands its inner String? to
            // NullableStringAdapter, which writes either the string or null.
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, firstName)
        }
        if (lastName is Optional.Present) {
            writer.name("lastName")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, lastName)
        }
        if (name is Optional.Present) {
            writer.name("name")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, name)
        }
        if (locale is Optional.Present) {
            writer.name("locale")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, locale)
        }
        if (timeZone is Optional.Present) {
            writer.name("timeZone")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, timeZone)
        }
        if (phoneNumber is Optional.Present) {
            writer.name("phoneNumber")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, phoneNumber)
        }
        if (email is Optional.Present) {
            writer.name("email")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, email)
        }
        if (customParams is Optional.Present) {
            writer.name("customParams")
            // CustomParamAdapter writes each CustomParamInput as an object and list() wraps them
            // in an array. nullable() allows the whole list to be null, and present() unwraps the
            // Optional.
            CustomParamAdapter.obj()
                .list()
                .nullable()
                .present()
                .toJson(writer, customScalarAdapters, customParams)
        }
    }

    /**
     * The query declares $customParams as [CustomParamInput!], so the list may be null but its
     * elements may not; only __typename and errors are selected from the metadata result.
     */
    override fun document(): String {
        return "mutation metadata(\$conversationId: String!, \$firstName: String, \$lastName: String, \$name: String, \$imageFileId: String, \$locale: String, \$timeZone: String, \$phoneNumber: String, \$email: String, \$customParams: [CustomParamInput!]) { metadata(conversationId: \$conversationId, firstName: \$firstName, lastName: \$lastName, name: \$name, imageFileId: \$imageFileId, locale: \$locale, timeZone: \$timeZone, phoneNumber: \$phoneNumber, email: \$email, customParams: \$customParams) { __typename errors } }"
    }

    /**
     * Must match the operation name metadata inside document().
     */
    override fun name(): String {
        return "metadata"
    }

    /**
     * Returns a constant identifier that does not depend on any variable value.
     */
    override fun id(): String {
        return "1b149c67ef3b907e288d915100f36cda88a2261b778af169037829c09ed68194"
    }

    /**
     * Compares the ten properties one by one and returns false at the first difference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MetadataMutation) return false

        if (conversationId != other.conversationId) return false
        if (firstName != other.firstName) return false
        if (lastName != other.lastName) return false
        if (name != other.name) return false
        if (imageFileId != other.imageFileId) return false
        if (locale != other.locale) return false
        if (timeZone != other.timeZone) return false
        if (phoneNumber != other.phoneNumber) return false
        if (email != other.email) return false
        if (customParams != other.customParams) return false

        return true
    }

    /**
     * Combines the same ten properties as equals, in the same order, by multiplying by 31 at each
     * step, so equal mutations hash equally. For two field hashes a and b the result is 31 * a +
     * b, and each further field multiplies the running value by 31 again before adding its hash.
     */
    override fun hashCode(): Int {
        var result = conversationId.hashCode()
        result = 31 * result + firstName.hashCode()
        result = 31 * result + lastName.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + imageFileId.hashCode()
        result = 31 * result + locale.hashCode()
        result = 31 * result + timeZone.hashCode()
        result = 31 * result + phoneNumber.hashCode()
        result = 31 * result + email.hashCode()
        result = 31 * result + customParams.hashCode()
        return result
    }

    override fun toString(): String {
        return "MetadataMutation(conversationId=$conversationId, firstName=$firstName, lastName=$lastName, name=$name, imageFileId=$imageFileId, locale=$locale, timeZone=$timeZone, phoneNumber=$phoneNumber, email=$email, customParams=$customParams)"
    }
}
