/*
 * Converts APIAvailableFundsHistoryItem to and from JSON with Moshi, handing each field to an
 * adapter obtained from the Moshi instance at construction. Writing emits all six names in a fixed
 * order. Reading matches names against a prebuilt options table, rejects explicit nulls in
 * required fields and skips unknown names. It also tracks in a bit mask whether description
 * appeared: if it did, the primary constructor is called directly; if not, a cached reflective
 * constructor lets the class's own default apply.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.LocalDateTime
import java.lang.reflect.Constructor
import java.util.UUID

class APIAvailableFundsHistoryItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIAvailableFundsHistoryItem>() {

    /**
     * The order here fixes the indices selectName returns in fromJson; index 5 is description,
     * which matches the bit cleared in the mask.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "title", "type", "amount", "dateTime", "description"
    )

    private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "id")
    /**
     * Shared by title and amount, both non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
    private val apIAvailableFundsOperationTypeAdapter: JsonAdapter<APIAvailableFundsOperationType> =
        moshi.adapter(APIAvailableFundsOperationType::class.java, emptySet(), "type")
    private val localDateTimeAdapter: JsonAdapter<LocalDateTime> =
        moshi.adapter(LocalDateTime::class.java, emptySet(), "dateTime")
    /**
     * Typed String? because fromJson keeps a null description instead of throwing, unlike the
     * required fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "description")

    /**
     * Caches the defaults-constructor lookup; volatile so a value set by one thread is visible to
     * others, and a race at worst repeats the lookup.
     */
    @Volatile private var constructorRef: Constructor<APIAvailableFundsHistoryItem>? = null

    override fun toJson(writer: JsonWriter, value: APIAvailableFundsHistoryItem?) {
        // Null items are refused; nullable values need the nullSafe wrapper named in the message.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        uuidAdapter.toJson(writer, value.id)

        writer.name("title")
        stringAdapter.toJson(writer, value.title)

        writer.name("type")
        apIAvailableFundsOperationTypeAdapter.toJson(writer, value.type)

        writer.name("amount")
        stringAdapter.toJson(writer, value.amount)

        writer.name("dateTime")
        localDateTimeAdapter.toJson(writer, value.dateTime)

        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)

        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): APIAvailableFundsHistoryItem {
        // All bits set means every defaulted parameter is still unset; bit 5 (0x20) stands for
        // description, the sixth constructor parameter.
        var mask0 = -1

        var id: UUID? = null
        var title: String? = null
        var type: APIAvailableFundsOperationType? = null
        var amount: String? = null
        var dateTime: LocalDateTime? = null
        var description: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated name overwrites the earlier value; a JSON null in a required field throws
            // at once via unexpectedNull, which differs from an absent field caught later.
            when (reader.selectName(options)) {
                0 -> id = uuidAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> type = apIAvailableFundsOperationTypeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)
                3 -> amount = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("amount", "amount", reader)
                4 -> dateTime = localDateTimeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("dateTime", "dateTime", reader)
                5 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    // clear the default-value bit of "description"
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                -1 -> {
                    // Names missing from options are dropped together with their values, so extra
                    // fields do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: with description present, -1 and 0xffffffdf gives 0xffffffdf, so the direct
        // call passes the value read, even a null; any absent required field throws
        // missingProperty.
        if (mask0 == 0xffffffdf.toInt()) {
            return APIAvailableFundsHistoryItem(
                id ?: throw Util.missingProperty("id", "id", reader),
                title ?: throw Util.missingProperty("title", "title", reader),
                type ?: throw Util.missingProperty("type", "type", reader),
                amount ?: throw Util.missingProperty("amount", "amount", reader),
                dateTime ?: throw Util.missingProperty("dateTime", "dateTime", reader),
                description
            )
        }

        // Reached only when description was absent; the synthetic constructor takes the field
        // values plus the mask and a marker, and applies the default for each defaulted parameter
        // whose bit is set.
        val localConstructor: Constructor<APIAvailableFundsHistoryItem> = constructorRef
            ?: APIAvailableFundsHistoryItem::class.java.getDeclaredConstructor(
                UUID::class.java,
                String::class.java,
                APIAvailableFundsOperationType::class.java,
                String::class.java,
                LocalDateTime::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        // The null description passed here is ignored, because its bit is still set in mask0.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            title ?: throw Util.missingProperty("title", "title", reader),
            type ?: throw Util.missingProperty("type", "type", reader),
            amount ?: throw Util.missingProperty("amount", "amount", reader),
            dateTime ?: throw Util.missingProperty("dateTime", "dateTime", reader),
            description,
            mask0,
            null
        )
    }

    override fun toString(): String {
        return StringBuilder(50)
            .append("GeneratedJsonAdapter(")
            .append("APIAvailableFundsHistoryItem")
            .append(')')
            .toString()
    }
}
