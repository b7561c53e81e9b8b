/*
 * Converts APIVelvarenComUser to and from a JSON object, using one field adapter per property
 * type, each taken from the Moshi instance passed to the constructor. fromJson routes each key
 * through options into a nullable local. It records in a bit mask which of nickname and myStoreId
 * appeared. It then builds the object with the primary constructor, or with a reflected
 * constructor cached in constructorRef that takes the mask, so that absent properties keep their
 * declared defaults. toJson writes all six keys in a fixed order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Reads and writes APIVelvarenComUser. id, email, consentNewsletterGranted and state are required,
 * while nickname and myStoreId may be absent or null.
 */
class APIVelvarenComUserJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIVelvarenComUser>() {
    /**
     * Key order here fixes the indices that selectName returns, from id at 0 to myStoreId at 5.
     * These must match the when branches in fromJson, or values land in the wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "email",
        "consentNewsletterGranted", "state", "nickname", "myStoreId")

    /**
     * Shared by id and email; the last argument only names the field in Moshi's error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "id")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "consentNewsletterGranted")

    private val stateAdapter: JsonAdapter<APIVelvarenComUserState> =
        moshi.adapter(APIVelvarenComUserState::class.java, emptySet(), "state")

    /**
     * The nullable adapters let nickname and myStoreId take a JSON null without error, whereas the
     * callers of stringAdapter throw on null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "nickname")

    /**
     * javaObjectType requests the boxed Integer, so that null can be carried.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "myStoreId")

    /**
     * Holds the result of the reflective lookup in fromJson's default path. Volatile makes a
     * constructor found on one thread visible to the others; concurrent first calls at worst
     * repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<APIVelvarenComUser>? = null

    override fun fromJson(reader: JsonReader): APIVelvarenComUser {
        var id: String? = null
        var email: String? = null
        var consentNewsletterGranted: Boolean? = null
        var state: APIVelvarenComUserState? = null
        var nickname: String? = null
        var myStoreId: Int? = null
        // Starts with every bit set. Bit 4 (0x10) stands for nickname and bit 5 (0x20) for
        // myStoreId, and each bit is cleared when its key is seen, even if the value is null.
        var _mask0: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is dropped together with its whole value, nested or not.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null for a required key fails here at once, while a key that
                    // never appears fails later with missingProperty. A repeated key keeps its
                    // last value.
                    id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    email = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("email", "email", reader)
                }
                2 -> {
                    consentNewsletterGranted = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("consentNewsletterGranted",
                            "consentNewsletterGranted", reader)
                }
                3 -> {
                    state = stateAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("state", "state", reader)
                }
                4 -> {
                    nickname = nullableStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x10.inv()
                }
                5 -> {
                    myStoreId = nullableIntAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x20.inv()
                }
            }
        }
        reader.endObject()
        // Both optional properties were present, so the primary constructor can be used directly.
        if (_mask0 == 0xffffffcf.toInt()) {
            // Example: with both keys seen, -1 and not 0x10 and not 0x20 gives 0xffffffcf, so this
            // branch runs even when either value was null.
            return APIVelvarenComUser(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                email = email ?: throw Util.missingProperty("email", "email", reader),
                consentNewsletterGranted = consentNewsletterGranted
                    ?: throw Util.missingProperty("consentNewsletterGranted",
                        "consentNewsletterGranted", reader),
                state = state
                    ?: throw Util.missingProperty("state", "state", reader),
                nickname = nickname,
                myStoreId = myStoreId
            )
        } else {
            // Reached when nickname or myStoreId was absent; for example, seeing only nickname
            // leaves 0xffffffef with bit 5 still set. The lookup finds the constructor that takes
            // the six properties, an int mask and a marker, and each bit still set tells it to use
            // that parameter's default.
            @Suppress("UNCHECKED_CAST", "RedundantNullableReturnType")
            val localConstructor = constructorRef ?:
            (APIVelvarenComUser::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, Boolean::class.java, APIVelvarenComUserState::class.java,
                String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)).also {
                // Stored so that later calls skip getDeclaredConstructor.
                constructorRef = it
            }
            // The mask fills the int slot and null fills the marker slot. Required properties are
            // still checked first, so a missing one throws missingProperty before newInstance
            // runs.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                email ?: throw Util.missingProperty("email", "email", reader),
                consentNewsletterGranted ?: throw Util.missingProperty("consentNewsletterGranted",
                    "consentNewsletterGranted", reader),
                state ?: throw Util.missingProperty("state", "state", reader),
                nickname,
                myStoreId,
                _mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: APIVelvarenComUser?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in options order, so reading this output back selects the same indices.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("consentNewsletterGranted")
        booleanAdapter.toJson(writer, value_.consentNewsletterGranted)
        writer.name("state")
        stateAdapter.toJson(writer, value_.state)
        // nickname and myStoreId are always written. When null, the nullable adapters emit a JSON
        // null, which the writer may drop depending on its serializeNulls setting.
        writer.name("nickname")
        nullableStringAdapter.toJson(writer, value_.nickname)
        writer.name("myStoreId")
        nullableIntAdapter.toJson(writer, value_.myStoreId)
        writer.endObject()
    }

    /**
     * Only names the adapter in debug output.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("APIVelvarenComUser").append(')') }
}
