/*
 * Maps APIOrderReturn to and from a JSON object with six keys, using delegate adapters for String,
 * date-time, markup, money and status values fetched once from the Moshi instance. fromJson reads
 * values into locals and rejects nulls in required ones. It then picks either the primary
 * constructor or a cached reflective default-argument constructor, depending on whether status
 * appeared. toJson emits all six keys in a fixed order. The cached constructor is the only state
 * shared between calls.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.LocalDateTime
import java.io.IOException
import java.lang.reflect.Constructor

class APIOrderReturnJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIOrderReturn>() {
    /**
     * Position in this list is the number selectName returns, so amount is 4 and status is 5,
     * matching the when branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "submissionDateTitle", "submissionDate", "returnStatus",
            "amount", "status")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Moshi has no built-in adapter for the ThreeTen backport's LocalDateTime, so the Moshi passed
     * in must provide one or this lookup fails while the adapter is being constructed.
     */
    private val localDateTimeAdapter: JsonAdapter<LocalDateTime> =
        moshi.adapter(LocalDateTime::class.java, emptySet(), "submissionDate")

    private val aPIMarkupStringAdapter: JsonAdapter<APIMarkupString> =
        moshi.adapter(APIMarkupString::class.java, emptySet(), "returnStatus")

    private val aPIMoneyAdapter: JsonAdapter<APIMoney> =
        moshi.adapter(APIMoney::class.java, emptySet(), "amount")

    private val nullableAPIOrderReturnStatusAdapter: JsonAdapter<APIOrderReturnStatus> =
        moshi.adapter(APIOrderReturnStatus::class.java, emptySet(), "status")

    /**
     * Holds the reflected synthetic constructor after first use so later parses skip
     * getDeclaredConstructor; volatile publishes it across threads.
     */
    @Volatile
    private var constructorRef: Constructor<APIOrderReturn>? = null

    /**
     * Capacity 36 equals 21 prefix characters, 14 for the class name and 1 closing parenthesis.
     */
    override fun toString(): String =
        buildString(36) {
            append("GeneratedJsonAdapter(").append("APIOrderReturn").append(')')
        }

    override fun fromJson(reader: JsonReader): APIOrderReturn {
        var id: String? = null
        var submissionDateTitle: String? = null
        var submissionDate: LocalDateTime? = null
        var returnStatus: APIMarkupString? = null
        var amount: APIMoney? = null
        var status: APIOrderReturnStatus? = null
        reader.beginObject()
        // -1 sets every bit, meaning use the default for each parameter that declares one; reading
        // status clears bit 5.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // Each of the five non-status fields rejects an explicit JSON null at the
                    // point it is read, and a repeated key overwrites the earlier value.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    submissionDateTitle = stringAdapter.fromJson(reader)
                    if (submissionDateTitle == null) {
                        throw Util.unexpectedNull("submissionDateTitle", "submissionDateTitle", reader)
                    }
                }
                2 -> {
                    submissionDate = localDateTimeAdapter.fromJson(reader)
                    if (submissionDate == null) {
                        throw Util.unexpectedNull("submissionDate", "submissionDate", reader)
                    }
                }
                3 -> {
                    returnStatus = aPIMarkupStringAdapter.fromJson(reader)
                    if (returnStatus == null) {
                        throw Util.unexpectedNull("returnStatus", "returnStatus", reader)
                    }
                }
                4 -> {
                    amount = aPIMoneyAdapter.fromJson(reader)
                    if (amount == null) {
                        throw Util.unexpectedNull("amount", "amount", reader)
                    }
                }
                5 -> {
                    // Bit 5 is status's position as the sixth constructor parameter. It is cleared
                    // even for a JSON null, which then reaches the object as null instead of the
                    // declared default.
                    status = nullableAPIOrderReturnStatusAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // Example: a payload that includes status gives -1 and 0xffffffdf = 0xffffffdf, taking the
        // direct constructor; omitting status leaves -1 with bit 5 (value 32) set, so the
        // synthetic constructor substitutes status's default.
        if (mask == 0xffffffdf.toInt()) {
            return APIOrderReturn(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                submissionDateTitle = submissionDateTitle ?:
                        throw Util.missingProperty("submissionDateTitle", "submissionDateTitle", reader),
                submissionDate = submissionDate ?:
                        throw Util.missingProperty("submissionDate", "submissionDate", reader),
                returnStatus = returnStatus ?:
                        throw Util.missingProperty("returnStatus", "returnStatus", reader),
                amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
                status = status
            )
        } else {
            // The parameter list must mirror APIOrderReturn's constructor followed by the Int mask
            // and the marker; if the properties change without the same change here,
            // getDeclaredConstructor throws NoSuchMethodException.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                APIOrderReturn::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java,
                    LocalDateTime::class.java,
                    APIMarkupString::class.java,
                    APIMoney::class.java,
                    APIOrderReturnStatus::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).apply { this@APIOrderReturnJsonAdapter.constructorRef = this }
            // Missing required keys are detected only here, once the whole object has been
            // consumed, and the first absent one in parameter order is reported.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                submissionDateTitle ?:
                        throw Util.missingProperty("submissionDateTitle", "submissionDateTitle", reader),
                submissionDate ?:
                        throw Util.missingProperty("submissionDate", "submissionDate", reader),
                returnStatus ?: throw Util.missingProperty("returnStatus", "returnStatus", reader),
                amount ?: throw Util.missingProperty("amount", "amount", reader),
                status,
                mask,
                /* DefaultConstructorMarker */ null)
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: APIOrderReturn?) {
        // Refuses null instead of writing JSON null; wrap the adapter with nullSafe() for nullable
        // values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("submissionDateTitle")
        stringAdapter.toJson(writer, value_.submissionDateTitle)
        writer.name("submissionDate")
        localDateTimeAdapter.toJson(writer, value_.submissionDate)
        writer.name("returnStatus")
        aPIMarkupStringAdapter.toJson(writer, value_.returnStatus)
        writer.name("amount")
        aPIMoneyAdapter.toJson(writer, value_.amount)
        writer.name("status")
        nullableAPIOrderReturnStatusAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
