/*
 * Converts the store registration body to and from JSON by hand, without reflection over its
 * fields. While reading, it collects each known key into a local variable and tracks in an int
 * mask which of the four optional fields appeared. If all four appeared, it calls the primary
 * constructor. Otherwise it looks up the Kotlin default-arguments constructor once, caches it, and
 * lets the mask decide which defaults apply. Writing always emits all eight keys in declaration
 * order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class APIVelvarenComAndLoyaltyProgramRegistrationBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<APIVelvarenComAndLoyaltyProgramRegistrationBody>() {

    /**
     * The key order sets the indices that selectName returns, so the branches 0 to 7 in fromJson
     * depend on this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "email",
        "password",
        "consentConditions",
        "consentNewsletter",
        "firstName",
        "lastName",
        "phoneNumber",
        "consentPhoneCall",
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "email")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "consentConditions")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "firstName")

    /**
     * The boxed Boolean type is used so that this adapter can carry a JSON null into the nullable
     * consentPhoneCall.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "consentPhoneCall")

    /**
     * Filled on the first read that lacks an optional field, then reused. Two threads racing here
     * only repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<APIVelvarenComAndLoyaltyProgramRegistrationBody>? = null

    override fun fromJson(reader: JsonReader): APIVelvarenComAndLoyaltyProgramRegistrationBody {
        // All bits start set. Bits 4 to 7 match constructor parameters 4 to 7 (firstName to
        // consentPhoneCall). A cleared bit means the value came from JSON and must not be replaced
        // by its default.
        var mask = -1
        var email: String? = null
        var password: String? = null
        var consentConditions: Boolean? = null
        var consentNewsletter: Boolean? = null
        var firstName: String? = null
        var lastName: String? = null
        var phoneNumber: String? = null
        var consentPhoneCall: Boolean? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped with their values, so extra server fields don't
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A present but null required field fails at once, while an absent one only
                    // fails after the whole object is read.
                    email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
                }

                1 -> {
                    password =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password", "password", reader)
                }

                2 -> {
                    consentConditions = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "consentConditions",
                        "consentConditions",
                        reader,
                    )
                }

                3 -> {
                    consentNewsletter = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "consentNewsletter",
                        "consentNewsletter",
                        reader,
                    )
                }

                4 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                    // 0xffffffef clears bit 4 (0x10). This happens even when the JSON value is
                    // null, so an explicit null is kept rather than defaulted.
                    mask = mask and 0xffffffef.toInt()
                }

                5 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }

                6 -> {
                    phoneNumber = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }

                7 -> {
                    consentPhoneCall = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }
            }
        }

        // 0xffffff0f is -1 with bits 4 to 7 cleared, which means all four optional keys were
        // present.
        reader.endObject()

        // All optional properties were read, so the primary constructor can be called directly
        if (mask == 0xffffff0f.toInt()) {

            // Check for nulls in fields for non null fields
            return APIVelvarenComAndLoyaltyProgramRegistrationBody(
                email = email ?: throw Util.missingProperty("email", "email", reader),
                password = password ?: throw Util.missingProperty("password", "password", reader),
                consentConditions = consentConditions ?: throw Util.missingProperty(
                    "consentConditions",
                    "consentConditions",
                    reader,
                ),
                consentNewsletter = consentNewsletter ?: throw Util.missingProperty(
                    "consentNewsletter",
                    "consentNewsletter",
                    reader,
                ),
                firstName = firstName,
                lastName = lastName,
                phoneNumber = phoneNumber,
                consentPhoneCall = consentPhoneCall,
            )
        }
        // Example: if only firstName was sent, the mask is 0xffffffef. Bits 5 to 7 stay set, so
        // lastName and phoneNumber get null and consentPhoneCall gets false. A JSON null for
        // consentPhoneCall would instead stay null.
        val localConstructor =
            this.constructorRef ?: APIVelvarenComAndLoyaltyProgramRegistrationBody::class
                .java
                .getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Boolean::class.java,
                    Boolean::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }

        // The trailing null fills the DefaultConstructorMarker slot. The required fields are still
        // checked here, because the mask tracks only the optional ones.
        return localConstructor.newInstance(
            email ?: throw Util.missingProperty("email", "email", reader),
            password ?: throw Util.missingProperty("password", "password", reader),
            consentConditions ?: throw Util.missingProperty("consentConditions", "consentConditions", reader),
            consentNewsletter ?: throw Util.missingProperty("consentNewsletter", "consentNewsletter", reader),
            firstName,
            lastName,
            phoneNumber,
            consentPhoneCall,
            mask,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: APIVelvarenComAndLoyaltyProgramRegistrationBody?,
    ) {
        // This adapter rejects a null body. Callers that need nulls must wrap it with nullSafe().
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        // Nullable fields are written through the nullable adapters, so a null field is passed to
        // the writer as a null value under its key.
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("password")
        stringAdapter.toJson(writer, value_.password)
        writer.name("consentConditions")
        booleanAdapter.toJson(writer, value_.consentConditions)
        writer.name("consentNewsletter")
        booleanAdapter.toJson(writer, value_.consentNewsletter)
        writer.name("firstName")
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("lastName")
        nullableStringAdapter.toJson(writer, value_.lastName)
        writer.name("phoneNumber")
        nullableStringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("consentPhoneCall")
        nullableBooleanAdapter.toJson(writer, value_.consentPhoneCall)
        writer.endObject()
    }

    /**
     * 66 only presizes the builder for the fixed text that follows.
     */
    override fun toString(): String =
        buildString(66) {
            append("GeneratedJsonAdapter(")
            append("APIVelvarenComAndLoyaltyProgramRegistrationBody")
            append(')')
        }
}
