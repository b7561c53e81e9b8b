/*
 * Converts APIDeliveryPointData to and from a JSON object with the keys id, name, address,
 * blockedTemporarily and description, passing each value to a per-type adapter taken from the
 * Moshi instance at construction. fromJson collects the keys in any order into nullable locals and
 * then builds the object. When description was present it calls the normal constructor; otherwise
 * it calls a cached synthetic constructor so Kotlin fills in the default. toJson writes all five
 * keys in a fixed order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class APIDeliveryPointDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<APIDeliveryPointData>() {
    /**
     * selectName returns the index of a key in this list, so this order must match the 0 to 4
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "address",
            "blockedTemporarily", "description")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    private val aPIPointAddressAdapter: JsonAdapter<APIPointAddress> =
            moshi.adapter(APIPointAddress::class.java, emptySet(), "address")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "blockedTemporarily")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "description")

    @Volatile
    private var constructorRef: Constructor<APIDeliveryPointData>? = null

    /**
     * Capacity 42 is the exact length of the result: 21 characters before the class name, 20 for
     * the name and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("APIDeliveryPointData").append(')')
    }

    public override fun fromJson(reader: JsonReader): APIDeliveryPointData = reader.run {
        var id: Int? = null
        var name: String? = null
        var address: APIPointAddress? = null
        var blockedTemporarily: Boolean? = null
        var description: String? = null
        // Bit mask for the synthetic constructor, where a set bit tells Kotlin to use that
        // parameter's default. -1 sets every bit, and clearing bit 4 (value 16) for the fifth
        // parameter, description, gives -1 - 16 = -17.
        var mask0 = -1
        beginObject()
        while (hasNext()) {
            when (selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    skipValue()
                }
                // A key that appears twice overwrites the earlier value. An explicit JSON null for
                // a required field throws JsonDataException here, before construction.
                0 -> {
                    id = intAdapter.fromJson(this) ?:
                            throw Util.unexpectedNull("id", "id", this)
                }
                1 -> {
                    name = stringAdapter.fromJson(this) ?:
                            throw Util.unexpectedNull("name", "name", this)
                }
                2 -> {
                    address = aPIPointAddressAdapter.fromJson(this) ?:
                            throw Util.unexpectedNull("address", "address", this)
                }
                3 -> {
                    blockedTemporarily = booleanAdapter.fromJson(this) ?:
                            throw Util.unexpectedNull("blockedTemporarily", "blockedTemporarily",
                                    this)
                }
                4 -> {
                    // An explicit JSON null still counts as present, so description becomes null
                    // instead of taking its default.
                    description = nullableStringAdapter.fromJson(this)
                    // Marks the defaulted description parameter as present
                    mask0 = -17
                }
            }
        }
        endObject()
        // In either branch, a required field still absent after the loop throws a missing-property
        // JsonDataException.
        if (mask0 == -17) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            APIDeliveryPointData(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                address = address ?: throw Util.missingProperty("address", "address", reader),
                blockedTemporarily = blockedTemporarily ?:
                        throw Util.missingProperty("blockedTemporarily", "blockedTemporarily",
                                reader),
                description = description
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<APIDeliveryPointData> = this@APIDeliveryPointDataJsonAdapter.constructorRef ?:
                    APIDeliveryPointData::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    APIPointAddress::class.java,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this@APIDeliveryPointDataJsonAdapter.constructorRef = it }
            // Arguments follow the declared parameter order, then the mask, then null for the
            // marker parameter.
            localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                address ?: throw Util.missingProperty("address", "address", reader),
                blockedTemporarily ?: throw Util.missingProperty("blockedTemporarily",
                        "blockedTemporarily", reader),
                description,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: APIDeliveryPointData?) {
        // A null value throws instead of writing JSON null; wrapping this adapter with nullSafe()
        // handles null before it gets here.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("address")
        aPIPointAddressAdapter.toJson(writer, value_.address)
        writer.name("blockedTemporarily")
        booleanAdapter.toJson(writer, value_.blockedTemporarily)
        // A null description goes through the writer's null handling, so with serializeNulls off
        // the key is left out.
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }
}
